/*
 * Runs a two-player memory card screen with thirty card views named 11 to 56. Each view carries a
 * position tag from 0 to 29, and a click flips that card through flipCard and sets that position's
 * cardRevealed flag. cardValues holds thirty codes, shuffled once in onCreate: fifteen from 101
 * and fifteen from 201, with the same last two digits in both sets, while each of the fifteen
 * animal drawables is stored in two fields. Whatever follows a flip is handed to
 * FlipAnimatorListener, which receives this activity, the view and its position; the second
 * player's name dialog hands its OK and dismiss events to listeners that also receive this
 * activity, so the public fields are the state they share. flipToBack turns a card face-down
 * again, the hardware back key is swallowed, and any pause finishes the activity.
 */
package dalvevan.com.animal.game;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import game.app.cards.listener.FlipAnimatorListener;
import game.app.cards.listener.NameConfirmListener;
import game.app.cards.listener.NameDialogListener;

import java.util.Arrays;
import java.util.Collections;

import dalvevan.com.animal.Menu_Card;
import dalvevan.com.animal.R;

public class Berdua_Activity extends AppCompatActivity {

    /**
     * Drawable ids for the fifteen card faces, set in onCreate. Each one is assigned again to the
     * field of the same name ending in 2, so every face exists twice.
     */
    public int dogCardRes;
    public int chickenCardRes;
    public int pigCardRes;
    public int milkfishCardRes;
    public int duckCardRes;
    public int birdCardRes;
    public int elephantCardRes;
    public int goatCardRes;
    public int frogCardRes;
    public int buffaloCardRes;
    public int catCardRes;
    public int horseCardRes;
    public int tigerCardRes;
    public int monkeyCardRes;
    public int cowCardRes;
    public int dogCardRes2;
    public int chickenCardRes2;
    public int pigCardRes2;
    public int milkfishCardRes2;
    public int duckCardRes2;
    public int birdCardRes2;
    public int elephantCardRes2;
    public int goatCardRes2;
    public int frogCardRes2;
    public int buffaloCardRes2;
    public int catCardRes2;
    public int horseCardRes2;
    public int tigerCardRes2;
    public int monkeyCardRes2;
    public int cowCardRes2;
    /**
     * The thirty card views, bound in onCreate; the two digits in each name match the iv_ view id
     * they are looked up by.
     */
    public ImageView cardImage11;
    public ImageView cardImage12;
    public ImageView cardImage13;
    public ImageView cardImage14;
    public ImageView cardImage15;
    public ImageView cardImage16;
    public ImageView cardImage21;
    public ImageView cardImage22;
    public ImageView cardImage23;
    public ImageView cardImage24;
    public ImageView cardImage25;
    public ImageView cardImage26;
    public ImageView cardImage31;
    public ImageView cardImage32;
    public ImageView cardImage33;
    public ImageView cardImage34;
    public ImageView cardImage35;
    public ImageView cardImage36;
    public ImageView cardImage41;
    public ImageView cardImage42;
    public ImageView cardImage43;
    public ImageView cardImage44;
    public ImageView cardImage45;
    public ImageView cardImage46;
    public ImageView cardImage51;
    public ImageView cardImage52;
    public ImageView cardImage53;
    public ImageView cardImage54;
    public ImageView cardImage55;
    public ImageView cardImage56;
    public TextView player1Label;
    public TextView player2Label;
    public Button backButton;
    /**
     * Replaced in onCreate by the "Nama Anda" intent extra, so the empty default lasts only until
     * then.
     */
    public String playerName = "";
    public String pendingName = "";
    public int reservedValue1;
    public int firstCardId;
    public int reservedValue3;
    public int reservedValue4;
    /**
     * One flag per board position, with the index equal to the view's tag: cardRevealed7 belongs
     * to cardImage22, whose tag is "7". Starting from Boolean.FALSE rather than null means
     * unboxing any flag never throws.
     */
    public Boolean cardRevealed0 = Boolean.FALSE;
    public Boolean cardRevealed1 = Boolean.FALSE;
    public Boolean cardRevealed2 = Boolean.FALSE;
    public Boolean cardRevealed3 = Boolean.FALSE;
    public Boolean cardRevealed4 = Boolean.FALSE;
    public Boolean cardRevealed5 = Boolean.FALSE;
    public Boolean cardRevealed6 = Boolean.FALSE;
    public Boolean cardRevealed7 = Boolean.FALSE;
    public Boolean cardRevealed8 = Boolean.FALSE;
    public Boolean cardRevealed9 = Boolean.FALSE;
    public Boolean cardRevealed10 = Boolean.FALSE;
    public Boolean cardRevealed11 = Boolean.FALSE;
    public Boolean cardRevealed12 = Boolean.FALSE;
    public Boolean cardRevealed13 = Boolean.FALSE;
    public Boolean cardRevealed14 = Boolean.FALSE;
    public Boolean cardRevealed15 = Boolean.FALSE;
    public Boolean cardRevealed16 = Boolean.FALSE;
    public Boolean cardRevealed17 = Boolean.FALSE;
    public Boolean cardRevealed18 = Boolean.FALSE;
    public Boolean cardRevealed19 = Boolean.FALSE;
    public Boolean cardRevealed20 = Boolean.FALSE;
    public Boolean cardRevealed21 = Boolean.FALSE;
    public Boolean cardRevealed22 = Boolean.FALSE;
    public Boolean cardRevealed23 = Boolean.FALSE;
    public Boolean cardRevealed24 = Boolean.FALSE;
    public Boolean cardRevealed25 = Boolean.FALSE;
    public Boolean cardRevealed26 = Boolean.FALSE;
    public Boolean cardRevealed27 = Boolean.FALSE;
    public Boolean cardRevealed28 = Boolean.FALSE;
    public Boolean cardRevealed29 = Boolean.FALSE;
    /**
     * Thirty codes, one for each board position. The hundreds digit splits them into two sets of
     * fifteen, and the last two digits run 01 to 15 in both, so 104 and 204 both end in 04. The
     * order is randomised in onCreate.
     */
    public Integer[] cardValues = {101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 201, 202, 203,
            204, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214, 215};
    /**
     * Game progress starts with player 1, cardToTake at 1 and both scores at 0; no method in this
     * class changes them after that, and being public they are reachable through the activity that
     * the listeners are given.
     */
    public int currentPlayer = 1;
    public int cardToTake = 1;
    public int score1 = 0;
    public int score2 = 0;
    /**
     * Text field placed inside the player-2 name dialog in onCreate; public so that it is
     * reachable through the activity passed to the dialog's listeners.
     */
    public EditText player2NameInput;

    /**
     * Created in onCreate and released in onPause; once released it cannot be played again.
     */
    public MediaPlayer starSound;
    /**
     * Created in onCreate and released and set to null in onDestroy; buttonSoundId is the sample
     * id that load returned for it.
     */
    public SoundPool soundPool;
    public int buttonSoundId;
    public InterstitialAd interstitialAd;

    /**
     * Starts the first half of a flip on cardView at once: rotate_img over 400 ms. The second
     * half, rotate_img2 also at 400 ms, is only built and targeted here, not started. It goes,
     * with the view and the position id, to the FlipAnimatorListener attached to the first
     * animator. Static, so the activity comes in as a parameter; both animators are inflated with
     * the application context.
     */
    public static void flipCard(Berdua_Activity context, final View cardView, final int cardId) {
        AnimatorSet anim = (AnimatorSet) AnimatorInflater.loadAnimator(context.getApplicationContext(), R.animator.rotate_img);
        anim.setTarget(cardView);
        anim.setDuration(400);
        anim.start();
        final AnimatorSet anim2 = (AnimatorSet) AnimatorInflater.loadAnimator(context.getApplicationContext(), R.animator.rotate_img2);
        anim2.setTarget(cardView);
        anim2.setDuration(400);
        anim.addListener(new FlipAnimatorListener(context, cardView, cardId, anim2));
    }

    /**
     * Sets up, in order: ads, the full-screen window, sounds, the back button, labels, card views
     * with tags and click handlers, face drawables, the shuffled deck, and last the name dialog.
     * The shuffle is done before any click handler can run, because handlers only fire after
     * onCreate returns.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.puz_berdua);
        // The completion callback is empty, so nothing waits for initialisation and the
        // interstitial request below is sent straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // One interstitial is requested now so it can be ready by the time the back button is
        // pressed; the ad unit id comes from the interstitial string resource.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // AudioAttributes and SoundPool.Builder exist only from API 21; older devices use the
        // legacy constructor on the music stream. Both paths allow only one stream at a time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(attrs)
                    .build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        // load decodes in the background and returns the sample id at once; the sample can be
        // played only after loading ends.
        buttonSoundId = soundPool.load(this, R.raw.button_sound, 1);
        starSound = MediaPlayer.create(this, R.raw.star_selesai);
        backButton = findViewById(R.id.Iview3);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Starting the menu pauses this activity, and onPause finishes it, so this leaves
                // the game instead of stacking the menu on top of it.
                Intent intent2 = new Intent(getApplicationContext(), Menu_Card.class);
                startActivity(intent2);
                // Show the interstitial only once it has finished loading
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
        player1Label = (TextView) findViewById(R.id.tv_p1);
        player2Label = (TextView) findViewById(R.id.tv_p2);
        // If the extra is missing, getStringExtra gives null and the label reads "null: 0", since
        // string concatenation turns null into "null".
        playerName = getIntent().getStringExtra("Nama Anda");
        player1Label.setText(playerName + ": 0");
        // If any id is absent from puz_berdua, findViewById gives null and the setTag call below
        // throws a NullPointerException.
        cardImage11 = (ImageView) findViewById(R.id.iv_11);
        cardImage12 = (ImageView) findViewById(R.id.iv_12);
        cardImage13 = (ImageView) findViewById(R.id.iv_13);
        cardImage14 = (ImageView) findViewById(R.id.iv_14);
        cardImage15 = (ImageView) findViewById(R.id.iv_15);
        cardImage16 = (ImageView) findViewById(R.id.iv_16);
        cardImage21 = (ImageView) findViewById(R.id.iv_21);
        cardImage22 = (ImageView) findViewById(R.id.iv_22);
        cardImage23 = (ImageView) findViewById(R.id.iv_23);
        cardImage24 = (ImageView) findViewById(R.id.iv_24);
        cardImage25 = (ImageView) findViewById(R.id.iv_25);
        cardImage26 = (ImageView) findViewById(R.id.iv_26);
        cardImage31 = (ImageView) findViewById(R.id.iv_31);
        cardImage32 = (ImageView) findViewById(R.id.iv_32);
        cardImage33 = (ImageView) findViewById(R.id.iv_33);
        cardImage34 = (ImageView) findViewById(R.id.iv_34);
        cardImage35 = (ImageView) findViewById(R.id.iv_35);
        cardImage36 = (ImageView) findViewById(R.id.iv_36);
        cardImage41 = (ImageView) findViewById(R.id.iv_41);
        cardImage42 = (ImageView) findViewById(R.id.iv_42);
        cardImage43 = (ImageView) findViewById(R.id.iv_43);
        cardImage44 = (ImageView) findViewById(R.id.iv_44);
        cardImage45 = (ImageView) findViewById(R.id.iv_45);
        cardImage46 = (ImageView) findViewById(R.id.iv_46);
        cardImage51 = (ImageView) findViewById(R.id.iv_51);
        cardImage52 = (ImageView) findViewById(R.id.iv_52);
        cardImage53 = (ImageView) findViewById(R.id.iv_53);
        cardImage54 = (ImageView) findViewById(R.id.iv_54);
        cardImage55 = (ImageView) findViewById(R.id.iv_55);
        cardImage56 = (ImageView) findViewById(R.id.iv_56);
        // Each card carries its board position as tag
        cardImage11.setTag("0");
        cardImage12.setTag("1");
        cardImage13.setTag("2");
        cardImage14.setTag("3");
        cardImage15.setTag("4");
        cardImage16.setTag("5");
        // Positions go up by six for each step of the name's tens digit: name rc gives (r-1)*6 +
        // (c-1), so cardImage21 is 6 and cardImage56 is 4*6+5 = 29. Tags are strings, which is why
        // the click handlers read them back with Integer.parseInt.
        cardImage21.setTag("6");
        cardImage22.setTag("7");
        cardImage23.setTag("8");
        cardImage24.setTag("9");
        cardImage25.setTag("10");
        cardImage26.setTag("11");
        cardImage31.setTag("12");
        cardImage32.setTag("13");
        cardImage33.setTag("14");
        cardImage34.setTag("15");
        cardImage35.setTag("16");
        cardImage36.setTag("17");
        cardImage41.setTag("18");
        cardImage42.setTag("19");
        cardImage43.setTag("20");
        cardImage44.setTag("21");
        cardImage45.setTag("22");
        cardImage46.setTag("23");
        cardImage51.setTag("24");
        cardImage52.setTag("25");
        cardImage53.setTag("26");
        cardImage54.setTag("27");
        cardImage55.setTag("28");
        cardImage56.setTag("29");
        dogCardRes = R.drawable.v2_anjing;
        chickenCardRes = R.drawable.v2_ayam;
        pigCardRes = R.drawable.v2_babi;
        milkfishCardRes = R.drawable.v2_bandeng;
        duckCardRes = R.drawable.v2_bebek;
        birdCardRes = R.drawable.v2_burung;
        elephantCardRes = R.drawable.v2_gajah;
        goatCardRes = R.drawable.v2_kambing;
        frogCardRes = R.drawable.v2_katak;
        buffaloCardRes = R.drawable.v2_kerbau;
        catCardRes = R.drawable.v2_kucing;
        horseCardRes = R.drawable.v2_kuda;
        tigerCardRes = R.drawable.v2_macan;
        monkeyCardRes = R.drawable.v2_monyet;
        cowCardRes = R.drawable.v2_sapi;
        // Same drawables as the first set, so each face appears in two fields.
        dogCardRes2 = R.drawable.v2_anjing;
        chickenCardRes2 = R.drawable.v2_ayam;
        pigCardRes2 = R.drawable.v2_babi;
        milkfishCardRes2 = R.drawable.v2_bandeng;
        duckCardRes2 = R.drawable.v2_bebek;
        birdCardRes2 = R.drawable.v2_burung;
        elephantCardRes2 = R.drawable.v2_gajah;
        goatCardRes2 = R.drawable.v2_kambing;
        frogCardRes2 = R.drawable.v2_katak;
        buffaloCardRes2 = R.drawable.v2_kerbau;
        catCardRes2 = R.drawable.v2_kucing;
        horseCardRes2 = R.drawable.v2_kuda;
        tigerCardRes2 = R.drawable.v2_macan;
        monkeyCardRes2 = R.drawable.v2_monyet;
        cowCardRes2 = R.drawable.v2_sapi;
        // Arrays.asList returns a fixed-size list backed by cardValues, so shuffling the list
        // reorders the array itself. This depends on cardValues being Integer[]: asList of an
        // int[] gives a one-element list holding the array, and shuffling that changes nothing.
        Collections.shuffle(Arrays.asList(cardValues));
        player2Label.setTextColor(Color.WHITE);

        // Every handler follows this pattern: read the position from the clicked view's tag, start
        // the flip, then set that position's flag. v is the same view as cardImage11, so the tag
        // and the animation target agree. The flag is set to TRUE whatever its earlier value; the
        // handler does not read it.
        cardImage11.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage11, cardId);
                cardRevealed0 = Boolean.TRUE;
            }
        });
        cardImage12.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage12, cardId);
                cardRevealed1 = Boolean.TRUE;
            }
        });
        cardImage13.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage13, cardId);
                cardRevealed2 = Boolean.TRUE;
            }
        });
        cardImage14.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage14, cardId);
                cardRevealed3 = Boolean.TRUE;
            }
        });
        cardImage15.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage15, cardId);
                cardRevealed4 = Boolean.TRUE;
            }
        });
        cardImage16.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage16, cardId);
                cardRevealed5 = Boolean.TRUE;
            }
        });
        // cardImage21 is position 6 and sets cardRevealed6, keeping the flag index equal to the
        // tag.
        cardImage21.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage21, cardId);
                cardRevealed6 = Boolean.TRUE;
            }
        });
        cardImage22.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage22, cardId);
                cardRevealed7 = Boolean.TRUE;
            }
        });
        cardImage23.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage23, cardId);
                cardRevealed8 = Boolean.TRUE;
            }
        });
        cardImage24.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage24, cardId);
                cardRevealed9 = Boolean.TRUE;
            }
        });
        cardImage25.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage25, cardId);
                cardRevealed10 = Boolean.TRUE;
            }
        });
        cardImage26.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage26, cardId);
                cardRevealed11 = Boolean.TRUE;
            }
        });
        cardImage31.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage31, cardId);
                cardRevealed12 = Boolean.TRUE;
            }
        });
        cardImage32.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage32, cardId);
                cardRevealed13 = Boolean.TRUE;
            }
        });
        cardImage33.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage33, cardId);
                cardRevealed14 = Boolean.TRUE;
            }
        });
        cardImage34.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage34, cardId);
                cardRevealed15 = Boolean.TRUE;
            }
        });
        cardImage35.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage35, cardId);
                cardRevealed16 = Boolean.TRUE;
            }
        });
        cardImage36.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage36, cardId);
                cardRevealed17 = Boolean.TRUE;
            }
        });
        cardImage41.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage41, cardId);
                cardRevealed18 = Boolean.TRUE;
            }
        });
        cardImage42.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage42, cardId);
                cardRevealed19 = Boolean.TRUE;
            }
        });
        cardImage43.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage43, cardId);
                cardRevealed20 = Boolean.TRUE;
            }
        });
        cardImage44.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage44, cardId);
                cardRevealed21 = Boolean.TRUE;
            }
        });
        cardImage45.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage45, cardId);
                cardRevealed22 = Boolean.TRUE;
            }
        });
        cardImage46.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage46, cardId);
                cardRevealed23 = Boolean.TRUE;
            }
        });
        // cardImage51 opens the last tens digit, position 24 = 4*6+0.
        cardImage51.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage51, cardId);
                cardRevealed24 = Boolean.TRUE;
            }
        });
        cardImage52.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage52, cardId);
                cardRevealed25 = Boolean.TRUE;
            }
        });
        cardImage53.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage53, cardId);
                cardRevealed26 = Boolean.TRUE;
            }
        });
        cardImage54.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage54, cardId);
                cardRevealed27 = Boolean.TRUE;
            }
        });
        cardImage55.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage55, cardId);
                cardRevealed28 = Boolean.TRUE;
            }
        });
        // cardImage56 is the highest position, 29, the last index of cardValues's thirty entries.
        cardImage56.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int cardId = Integer.parseInt((String) v.getTag());
                flipCard(Berdua_Activity.this, cardImage56, cardId);
                cardRevealed29 = Boolean.TRUE;
            }
        });

        // The builder gets the activity rather than the application context because a dialog
        // window needs an activity window token; only the EditText inside uses the application
        // context.
        final AlertDialog.Builder namePrompt = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        player2NameInput = new EditText(getApplicationContext());
        namePrompt.setTitle("Nama player 2");
        // Not cancelable, so back presses and outside taps cannot close it; a click on OK runs the
        // positive-button listener, then the dialog closes and the dismiss listener runs.
        namePrompt.setCancelable(false);
        player2NameInput.setTextColor(Color.RED);
        namePrompt.setView(player2NameInput);
        namePrompt.setMessage("\nCatatan : Jika Anda ingin bermain tanpa nama. Silahkan langsung pilih \"OK\" saja!");
        namePrompt.setOnDismissListener(new NameDialogListener(this));
        namePrompt.setPositiveButton("OK", new NameConfirmListener(this));
        // The dialog is modal, so card clicks cannot reach the board until it closes.
        namePrompt.create().show();
    }

    /**
     * Frees the pool's native resources. Nulling the field makes any later use fail at once with a
     * NullPointerException. Because onPause always finishes the activity, this follows every
     * pause.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        soundPool.release();
        soundPool = null;
    }

    /**
     * Returning true consumes the back key and stops the default finish, so the back button view,
     * with its menu intent and ad, is the way out. All other keys pass through to the default
     * handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Turns a card face-down in two halves. rotate_img runs for 400 ms; when it ends, the image
     * becomes the card drawable and rotate_img2 runs for another 400 ms. The face therefore
     * changes about 400 ms after the call, and the whole flip takes about 800 ms.
     */
    public final void flipToBack(final ImageView card) {
        final AnimatorSet backAnim = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.rotate_img);
        backAnim.setTarget(card);
        backAnim.setDuration(400);
        backAnim.start();
        final AnimatorSet frontAnim = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.rotate_img2);
        frontAnim.setTarget(card);
        frontAnim.setDuration(400);
        // This listener is what chains the second animator; without it only the first rotation
        // would play and the image would never change.
        backAnim.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
            }

            @Override public void onAnimationEnd(Animator animation) {
                // Changing the image between the two rotations is what makes the back appear as
                // the card turns.
                card.setImageResource(R.drawable.card);
                frontAnim.start();
            }

            @Override public void onAnimationCancel(Animator animation) {
            }

            @Override public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Every pause ends the game rather than suspending it: starting the menu, showing the ad or
     * sending the app to the background all lead here. finish then leads to onDestroy, which
     * releases the sound pool.
     */
    @Override public void onPause() {
        super.onPause();
        starSound.release();
        finish();
    }
}
