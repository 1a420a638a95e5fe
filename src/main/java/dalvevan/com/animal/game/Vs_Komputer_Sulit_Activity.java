/*
 * Sets up a memory board of 30 cards in 5 rows of 6, with a label for the player and one for "PC",
 * and deals a shuffled 30-entry deck onto it. onCreate prepares the ad, the sounds, the labels and
 * the card views, then gives each card its own click handler. A click turns the card's tag into an
 * index into the shuffled cardValues array, stores the derived value in that card's field and in
 * cardValueByView, and calls revealCard. revealCard starts the first half of a flip and hands the
 * second half to CardRevealListener. hideCard runs the same two-part flip but ends on the card
 * back. The back key is swallowed, and any pause finishes the activity.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import memory.game.app.listeners.CardRevealListener;
import dalvevan.com.animal.Menu_Card;
import dalvevan.com.animal.R;

public class Vs_Komputer_Sulit_Activity extends AppCompatActivity {
    /**
     * Overwritten in onCreate from the "Nama Anda" intent extra. If that extra is absent,
     * getStringExtra returns null, and string concatenation then renders the label as "null: 0".
     */
    public String playerName = "";

    /**
     * Created and given its first load request in onCreate. The home button's click handler shows
     * it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Holds at most one stream, whichever constructor built it. onDestroy releases it and sets it
     * to null, so no use may follow onDestroy.
     */
    public SoundPool soundPool;
    /**
     * Id returned by SoundPool.load. It only has meaning for the soundPool instance that loaded
     * it.
     */
    public int buttonSoundId;
    /**
     * Created once in onCreate and released in onPause. onPause also finishes the activity, so
     * this player is not reused after a pause.
     */
    public MediaPlayer finishSoundPlayer;

    public TextView playerLabel, computerLabel;
    public Button homeButton;

    // Card ImageViews
    public ImageView cardAt11, cardAt12, cardAt13, cardAt14, cardAt15, cardAt16;
    /**
     * The two digits in each name are row (1–5) then column (1–6). This matches the tags 0–29,
     * which onCreate assigns row by row.
     */
    public ImageView cardAt21, cardAt22, cardAt23, cardAt24, cardAt25, cardAt26;
    public ImageView cardAt31, cardAt32, cardAt33, cardAt34, cardAt35, cardAt36;
    public ImageView cardAt41, cardAt42, cardAt43, cardAt44, cardAt45, cardAt46;
    public ImageView cardAt51, cardAt52, cardAt53, cardAt54, cardAt55, cardAt56;

    // Card revealed states
    public Boolean revealedAt11, revealedAt12, revealedAt13, revealedAt14, revealedAt15, revealedAt16;
    /**
     * These are boxed Booleans, so they would be null rather than false without the constructor.
     * Each one becomes true in its card's click handler, and nothing shown sets it back to false.
     */
    public Boolean revealedAt21, revealedAt22, revealedAt23, revealedAt24, revealedAt25, revealedAt26;
    public Boolean revealedAt31, revealedAt32, revealedAt33, revealedAt34, revealedAt35, revealedAt36;
    public Boolean revealedAt41, revealedAt42, revealedAt43, revealedAt44, revealedAt45, revealedAt46;
    public Boolean revealedAt51, revealedAt52, revealedAt53, revealedAt54, revealedAt55, revealedAt56;

    // Card drawable image IDs
    public int dogImageId, chickenImageId, pigImageId, milkfishImageId, duckImageId, birdImageId, elephantImageId, goatImageId,
            frogImageId, buffaloImageId, catImageId, horseImageId, tigerImageId, monkeyImageId, cowImageId;

    // Deck shuffle reference
    public Integer[] cardValues = {101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115,
                            201, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214, 215};

    /**
     * Keyed by the card view itself. A second click on the same card replaces its entry instead of
     * adding a new one, so there is at most one entry per card view.
     */
    public Map<ImageView, Integer> cardValueByView = new HashMap<ImageView, Integer>();
    /** The first card of the turn being played. */
    public ImageView firstCard;

    // Assigned card values
    public Integer valueAt11, valueAt12, valueAt13, valueAt14, valueAt15, valueAt16;
    /**
     * Stays null until that card is first clicked. Each click recomputes it from cardValues using
     * the card's tag.
     */
    public Integer valueAt21, valueAt22, valueAt23, valueAt24, valueAt25, valueAt26;
    public Integer valueAt31, valueAt32, valueAt33, valueAt34, valueAt35, valueAt36;
    public Integer valueAt41, valueAt42, valueAt43, valueAt44, valueAt45, valueAt46;
    public Integer valueAt51, valueAt52, valueAt53, valueAt54, valueAt55, valueAt56;

    public int currentPlayer = 1, cardToTake = 1;
    /**
     * Both labels are written with 0 in onCreate, matching these starting values.
     */
    public int playerOneScore = 0, playerTwoScore = 0;

    // Drawable ID references
    public int dogPairImageId, chickenPairImageId, pigPairImageId, milkfishPairImageId, duckPairImageId, birdPairImageId,
            elephantPairImageId, goatPairImageId, frogPairImageId, buffaloPairImageId, catPairImageId, horsePairImageId,
            tigerPairImageId, monkeyPairImageId, cowPairImageId;

    /**
     * Runs when the activity instance is created, before onCreate. It puts all 30 revealed flags
     * in a known false state before any click handler can set one to true.
     */
    public Vs_Komputer_Sulit_Activity() {
        revealedAt11 = false;
        revealedAt12 = false;
        revealedAt13 = false;
        revealedAt14 = false;
        revealedAt15 = false;
        revealedAt16 = false;
        revealedAt21 = false;
        revealedAt22 = false;
        revealedAt23 = false;
        revealedAt24 = false;
        revealedAt25 = false;
        revealedAt26 = false;
        revealedAt31 = false;
        revealedAt32 = false;
        revealedAt33 = false;
        revealedAt34 = false;
        revealedAt35 = false;
        revealedAt36 = false;
        revealedAt41 = false;
        revealedAt42 = false;
        revealedAt43 = false;
        revealedAt44 = false;
        revealedAt45 = false;
        revealedAt46 = false;
        revealedAt51 = false;
        revealedAt52 = false;
        revealedAt53 = false;
        revealedAt54 = false;
        revealedAt55 = false;
        revealedAt56 = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.puz_vs_komputer_sulit);

        // The completion callback is empty. The interstitial request below is issued straight away
        // and does not wait for initialization to finish.
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus result) {
                    }
                });

        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can change without touching this
        // code.
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // SoundPool.Builder and AudioAttributes need API 21 (Lollipop). Older devices get the
        // legacy constructor with the same single stream on the music stream and a sample-rate
        // quality of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // With a maximum of one stream, a new play has to take the single slot from any sound
            // still playing.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        // Loading is asynchronous. The returned id exists at once, but the sample may not be ready
        // for a play issued immediately afterwards.
        buttonSoundId = soundPool.load(this, R.raw.button_sound, 1);
        // MediaPlayer.create returns a player that is already prepared. It can be started without
        // calling prepare().
        finishSoundPlayer = MediaPlayer.create(this, R.raw.star_selesai);

        homeButton = (Button) findViewById(R.id.Iview10);
        // Menu_Card is started before interstitialAd.show() is called. Leaving for the menu then
        // pauses this activity, and onPause finishes it.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Menu_Card.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });

        // tv_p1 shows the player's name and score, and tv_p2 shows the "PC" score.
        playerLabel = (TextView) findViewById(R.id.tv_p1);
        computerLabel = (TextView) findViewById(R.id.tv_p2);

        // Reads the extras of the intent that launched this activity. The key must match the one
        // the launching screen used.
        Intent intentData = getIntent();
        playerName = intentData.getStringExtra("Nama Anda");

        playerLabel.setText(playerName + ": 0");
        computerLabel.setText("PC: 0");

        // Looks up the 30 card views row by row. Every field must be assigned before setTag and
        // setOnClickListener are called on it below.
        cardAt11 = (ImageView) findViewById(R.id.iv_11);
        cardAt12 = (ImageView) findViewById(R.id.iv_12);
        cardAt13 = (ImageView) findViewById(R.id.iv_13);
        cardAt14 = (ImageView) findViewById(R.id.iv_14);
        cardAt15 = (ImageView) findViewById(R.id.iv_15);
        cardAt16 = (ImageView) findViewById(R.id.iv_16);

        cardAt21 = (ImageView) findViewById(R.id.iv_21);
        cardAt22 = (ImageView) findViewById(R.id.iv_22);
        cardAt23 = (ImageView) findViewById(R.id.iv_23);
        cardAt24 = (ImageView) findViewById(R.id.iv_24);
        cardAt25 = (ImageView) findViewById(R.id.iv_25);
        cardAt26 = (ImageView) findViewById(R.id.iv_26);

        cardAt31 = (ImageView) findViewById(R.id.iv_31);
        cardAt32 = (ImageView) findViewById(R.id.iv_32);
        cardAt33 = (ImageView) findViewById(R.id.iv_33);
        cardAt34 = (ImageView) findViewById(R.id.iv_34);
        cardAt35 = (ImageView) findViewById(R.id.iv_35);
        cardAt36 = (ImageView) findViewById(R.id.iv_36);

        cardAt41 = (ImageView) findViewById(R.id.iv_41);
        cardAt42 = (ImageView) findViewById(R.id.iv_42);
        cardAt43 = (ImageView) findViewById(R.id.iv_43);
        cardAt44 = (ImageView) findViewById(R.id.iv_44);
        cardAt45 = (ImageView) findViewById(R.id.iv_45);
        cardAt46 = (ImageView) findViewById(R.id.iv_46);

        cardAt51 = (ImageView) findViewById(R.id.iv_51);
        cardAt52 = (ImageView) findViewById(R.id.iv_52);
        cardAt53 = (ImageView) findViewById(R.id.iv_53);
        cardAt54 = (ImageView) findViewById(R.id.iv_54);
        cardAt55 = (ImageView) findViewById(R.id.iv_55);
        cardAt56 = (ImageView) findViewById(R.id.iv_56);

        // Tags are the strings "0" to "29" in row-major order, so tag = (row − 1) × 6 + (column −
        // 1). For cardAt34 that gives (3 − 1) × 6 + (4 − 1) = 15, which matches its tag "15". The
        // handlers cast the tag to String and parse it, so tags must stay numeric strings.
        cardAt11.setTag("0");
        cardAt12.setTag("1");
        cardAt13.setTag("2");
        cardAt14.setTag("3");
        cardAt15.setTag("4");
        cardAt16.setTag("5");

        cardAt21.setTag("6");
        cardAt22.setTag("7");
        cardAt23.setTag("8");
        cardAt24.setTag("9");
        cardAt25.setTag("10");
        cardAt26.setTag("11");

        cardAt31.setTag("12");
        cardAt32.setTag("13");
        cardAt33.setTag("14");
        cardAt34.setTag("15");
        cardAt35.setTag("16");
        cardAt36.setTag("17");

        cardAt41.setTag("18");
        cardAt42.setTag("19");
        cardAt43.setTag("20");
        cardAt44.setTag("21");
        cardAt45.setTag("22");
        cardAt46.setTag("23");

        cardAt51.setTag("24");
        cardAt52.setTag("25");
        cardAt53.setTag("26");
        cardAt54.setTag("27");
        cardAt55.setTag("28");
        cardAt56.setTag("29");

        // Fifteen animal drawables, one for each pair in the 30-card deck.
        dogImageId = R.drawable.v2_anjing;
        chickenImageId = R.drawable.v2_ayam;
        pigImageId = R.drawable.v2_babi;
        milkfishImageId = R.drawable.v2_bandeng;
        duckImageId = R.drawable.v2_bebek;
        birdImageId = R.drawable.v2_burung;
        elephantImageId = R.drawable.v2_gajah;
        goatImageId = R.drawable.v2_kambing;
        frogImageId = R.drawable.v2_katak;
        buffaloImageId = R.drawable.v2_kerbau;
        catImageId = R.drawable.v2_kucing;
        horseImageId = R.drawable.v2_kuda;
        tigerImageId = R.drawable.v2_macan;
        monkeyImageId = R.drawable.v2_monyet;
        cowImageId = R.drawable.v2_sapi;

        // Each of these refers to the same drawable as its counterpart above, so both cards of a
        // pair share one image.
        dogPairImageId = R.drawable.v2_anjing;
        chickenPairImageId = R.drawable.v2_ayam;
        pigPairImageId = R.drawable.v2_babi;
        milkfishPairImageId = R.drawable.v2_bandeng;
        duckPairImageId = R.drawable.v2_bebek;
        birdPairImageId = R.drawable.v2_burung;
        elephantPairImageId = R.drawable.v2_gajah;
        goatPairImageId = R.drawable.v2_kambing;
        frogPairImageId = R.drawable.v2_katak;
        buffaloPairImageId = R.drawable.v2_kerbau;
        catPairImageId = R.drawable.v2_kucing;
        horsePairImageId = R.drawable.v2_kuda;
        tigerPairImageId = R.drawable.v2_macan;
        monkeyPairImageId = R.drawable.v2_monyet;
        cowPairImageId = R.drawable.v2_sapi;

        // Arrays.asList returns a list backed by the array, so shuffling it reorders cardValues
        // itself. This must happen before any click reads cardValues[num]. It runs once per
        // activity instance, so each new instance gets a new deal.
        Collections.shuffle(Arrays.asList(cardValues));
        // Sets only the "PC" label's text color to white. The player label keeps its layout color.
        computerLabel.setTextColor(Color.WHITE);

        // Every card handler below follows the same four steps with its own fields. It reads the
        // tag, derives and stores the value, starts the reveal, and then marks the card revealed.
        cardAt11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTag returns Object. The cast works because each tag was set as a String
                // above.
                int num = Integer.parseInt((String) v.getTag());
                // The tag index picks this slot's entry from the shuffled deck. Entries above 200
                // are passed through CardValue.plus with -100, and entries of 200 or less are stored
                // unchanged. For example, an entry of 107 gives valueAt11 = 107.
                valueAt11 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                // The value is placed in the map before revealCard starts the flip, so it is
                // already there by the time any animation callback runs.
                cardValueByView.put(cardAt11, valueAt11);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt11, num);
                // Set as soon as revealCard returns, which is right after the first half of the
                // flip starts. It does not wait for the flip to finish.
                revealedAt11 = true;
            }
        });

        cardAt12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                // Tag "1" reads cardValues[1]. If the shuffle placed 203 there, 203 > 200 sends it
                // through CardValue.plus(203, -100). If it placed 115, 115 is stored unchanged.
                valueAt12 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt12, valueAt12);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt12, num);
                revealedAt12 = true;
            }
        });

        cardAt13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt13 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt13, valueAt13);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt13, num);
                revealedAt13 = true;
            }
        });

        cardAt14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt14 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt14, valueAt14);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt14, num);
                revealedAt14 = true;
            }
        });

        cardAt15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt15 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt15, valueAt15);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt15, num);
                revealedAt15 = true;
            }
        });

        cardAt16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt16 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt16, valueAt16);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt16, num);
                revealedAt16 = true;
            }
        });

        // Row 2 starts at tag 6, so cardAt21 reads cardValues[6], the seventh entry of the
        // shuffled deck.
        cardAt21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt21 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt21, valueAt21);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt21, num);
                revealedAt21 = true;
            }
        });

        cardAt22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                // Not one of the 30 deck entries equals 200. The entries 101–115 always take the
                // unchanged branch, and 201–215 always go through CardValue.plus.
                valueAt22 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt22, valueAt22);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt22, num);
                revealedAt22 = true;
            }
        });

        cardAt23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt23 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt23, valueAt23);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt23, num);
                revealedAt23 = true;
            }
        });

        cardAt24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt24 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt24, valueAt24);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt24, num);
                revealedAt24 = true;
            }
        });

        cardAt25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt25 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt25, valueAt25);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt25, num);
                revealedAt25 = true;
            }
        });

        cardAt26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt26 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt26, valueAt26);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt26, num);
                revealedAt26 = true;
            }
        });

        // Row 3 starts at tag 12, so cardAt31 reads cardValues[12].
        cardAt31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt31 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt31, valueAt31);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt31, num);
                revealedAt31 = true;
            }
        });

        cardAt32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt32 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt32, valueAt32);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt32, num);
                revealedAt32 = true;
            }
        });

        cardAt33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt33 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt33, valueAt33);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt33, num);
                revealedAt33 = true;
            }
        });

        cardAt34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt34 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt34, valueAt34);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt34, num);
                revealedAt34 = true;
            }
        });

        cardAt35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt35 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt35, valueAt35);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt35, num);
                revealedAt35 = true;
            }
        });

        cardAt36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt36 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt36, valueAt36);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt36, num);
                revealedAt36 = true;
            }
        });

        // Row 4 starts at tag 18, so cardAt41 reads cardValues[18].
        cardAt41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt41 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt41, valueAt41);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt41, num);
                revealedAt41 = true;
            }
        });

        cardAt42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt42 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt42, valueAt42);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt42, num);
                revealedAt42 = true;
            }
        });

        cardAt43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt43 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt43, valueAt43);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt43, num);
                revealedAt43 = true;
            }
        });

        cardAt44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt44 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt44, valueAt44);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt44, num);
                revealedAt44 = true;
            }
        });

        cardAt45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt45 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt45, valueAt45);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt45, num);
                revealedAt45 = true;
            }
        });

        cardAt46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt46 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt46, valueAt46);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt46, num);
                revealedAt46 = true;
            }
        });

        // Row 5 starts at tag 24, so cardAt51 reads cardValues[24].
        cardAt51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt51 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt51, valueAt51);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt51, num);
                revealedAt51 = true;
            }
        });

        cardAt52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt52 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt52, valueAt52);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt52, num);
                revealedAt52 = true;
            }
        });

        cardAt53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt53 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt53, valueAt53);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt53, num);
                revealedAt53 = true;
            }
        });

        cardAt54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt54 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt54, valueAt54);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt54, num);
                revealedAt54 = true;
            }
        });

        cardAt55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                valueAt55 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt55, valueAt55);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt55, num);
                revealedAt55 = true;
            }
        });

        cardAt56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt((String) v.getTag());
                // Tag 29 is the last valid index into the 30-entry array. Any tag of 30 or more
                // would throw ArrayIndexOutOfBoundsException.
                valueAt56 = cardValues[num] > 200 ? CardValue.plus(cardValues[num], -100) : cardValues[num];
                cardValueByView.put(cardAt56, valueAt56);
                revealCard(Vs_Komputer_Sulit_Activity.this, cardAt56, num);
                revealedAt56 = true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the pool's native resources. Setting the field to null makes any later use of
        // soundPool fail at once instead of acting on a released pool.
        soundPool.release();
        soundPool = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so pressing back does nothing here. Every other
        // key is passed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause can run more than once in an activity's life, but the finish() call below means
        // this release happens only once. The player can't be started after this point.
        finishSoundPlayer.release();
        // Finishing on every pause, whether from the home button, screen off or another app, ends
        // the game. The shuffled deal and the scores are discarded, and onDestroy then releases
        // the sound pool.
        finish();
    }

    /**
     * Starts the first half of the flip and hands the second half, not yet started, to
     * CardRevealListener along with the card and index, the card's tag: its board position.
     */
    public static void revealCard(final Vs_Komputer_Sulit_Activity activity, final View card, final int index) {
        // Each call inflates a fresh AnimatorSet. Flips running on different cards at the same
        // time therefore never share animation state.
        final AnimatorSet rotateIn1 = (AnimatorSet) AnimatorInflater.loadAnimator(activity.getApplicationContext(), R.animator.rotate_img);
        rotateIn1.setTarget(card);
        // setDuration on an AnimatorSet applies 400 ms to every child animation, overriding any
        // durations in the animator resource.
        rotateIn1.setDuration(400);
        rotateIn1.start();

        // The second half is prepared and targeted but not started here. It runs later, from
        // CardRevealListener, after the first half finishes.
        final AnimatorSet rotateOut1 = (AnimatorSet) AnimatorInflater.loadAnimator(activity.getApplicationContext(), R.animator.rotate_img2);
        rotateOut1.setTarget(card);
        rotateOut1.setDuration(400);

        // The listener is added after start(). The 400 ms animation ends on a later frame, so the
        // end callback still reaches it.
        rotateIn1.addListener(new CardRevealListener(activity, card, index, rotateOut1));
    }

    /**
     * Flips a card face down in two 400 ms halves, about 800 ms in total. It loads the same
     * animator resources as revealCard, but it handles the midpoint inline instead of through
     * CardRevealListener.
     */
    public final void hideCard(final ImageView card) {
        final AnimatorSet rotateIn1 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.rotate_img);
        rotateIn1.setTarget(card);
        rotateIn1.setDuration(400);
        rotateIn1.start();

        final AnimatorSet rotateOut1 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.rotate_img2);
        rotateOut1.setTarget(card);
        rotateOut1.setDuration(400);

        // The empty start, cancel and repeat callbacks are required by the interface. Only the end
        // of the first half triggers any action.
        rotateIn1.addListener(new Animator.AnimatorListener() {
            public void onAnimationEnd(Animator animation) {
                // The face is swapped to the card back only after the first half ends. The second
                // half then turns the card back into view with the new image.
                card.setImageResource(R.drawable.card);
                // Started only after the image swap. Starting it earlier would run the two halves
                // on the same view at the same time.
                rotateOut1.start();
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }
}
