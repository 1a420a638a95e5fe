/*
 * Runs a 15-round multiple-choice quiz. onCreate copies each questionData row into questionPool,
 * sets up the banner ad and the three sound effects, then shows the first round. loadQuestion
 * draws a random row, keeps its second entry as correctAnswer, spreads the four shuffled options
 * over the buttons and removes the row so no question repeats. checkAnswer is the buttons' click
 * handler: it scores the pressed button's text against correctAnswer, plays a sound, and either
 * advances questionNumber or, after round 15, starts SkorKuis with the score. soundPool lives from
 * onCreate until onDestroy releases it.
 */
package dalvevan.com.animal.Kuis;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import dalvevan.com.animal.R;

public class MainKuis extends AppCompatActivity {

	public SoundPool soundPool;

	public int yesSoundId;
	public int noSoundId;
	public int marioSoundId;

	public TextView countLabel;
	public TextView questionText;
	public Button answerButton1;
	public Button answerButton2;
	public Button answerButton3;
	public Button answerButton4;

	public int correctCount = 0;
	/**
	 * questionNumber is 1-based and is shown as the current round in countLabel; it is 15 on the
	 * last round.
	 */
	public int questionNumber = 1;

	public String correctAnswer;
	/**
	 * Each entry is a separate mutable copy of one questionData row. loadQuestion consumes and
	 * removes entries, so with 24 rows and 15 rounds at least 9 rows stay unused.
	 */
	public ArrayList< ArrayList<String> > questionPool = new ArrayList< ArrayList<String> >();

	// untuk menambahkan data pertanyaan baru, monggo

	public String[][] questionData={
			{"Bahasa inggrisnya makan", "Eat", "Drink", "Sleep",  "Playing"},
			{"Bahasa inggrisnya minum", "Drink", "Eat", "Sleep", "Playing"},
			{"Bahasa inggrisnya tidur", "Sleep", "Drink", "Playing",  "Eat"},
			{"Bahasa inggrisnya bermain", "Playing", "Sleep", "Drink", "Eat"},
			{"Bahasa inggrisnya meja", "Table", "Chair", "Plate", "Spoon"},
			{"Bahasa inggrisnya kursi", "Chair", "Table", "Plate", "Spoon"},
			{"Bahasa inggrisnya piring", "Plate", "Table", "Chair", "Spoon"},
			{"Bahasa inggrisnya sendok", "Spoon", "Plate", "Chair", "Table"},
			{"Bahasa inggrisnya gelas", "Glass", "Chair", "Plate", "Spoon"},
			{"Bahasa inggrisnya lemari", "Cupboard", "Door", "Floor", "Bag"},
			{"Bahasa inggrisnya tas", "Bag", "Door", "Floor", "Cupboard"},
			{"Bahasa inggrisnya pintu", "Door", "Bag", "Floor", "Cupboard"},
			{"Bahasa inggrisnya lantai", "Floor", "Door", "Bag", "Cupboard"},
			{"Bahasa inggrisnya baju", "Clothes", "Pants", "Shoes", "Sandals"},
			{"Bahasa inggrisnya celana", "Pants", "Clothes", "Shoes", "Sandals"},
			{"Bahasa inggrisnya sepatu", "Shoes", "Clothes", "Pants", "Sandals"},
			{"Bahasa inggrisnya sendal", "Sandals", "Clothes", "Pants", "Shoes"},
			{"Bahasa inggrisnya tempat tidur", "Bed", "Clothes", "Pants", "Shoes"},
			{"Bahasa inggrisnya ayah", "Father", "Grandfather", "Mother",  "Grandmother"},
			{"Bahasa inggrisnya ibu", "Mother", "Grandmother", "Father", "Grandfather"},
			{"Bahasa inggrisnya kakek", "Grandfather", "Father", "Mother", "Grandmother"},
			{"Bahasa inggrisnya nenek", "Grandmother", "Mother", "Father", "Grandfather"},
			{"Bahasa inggrisnya paman", "Uncle", "Mother", "Father", "Grandfather"},
			{"Bahasa inggrisnya tante", "Aunt", "Mother", "Father", "Grandfather"},
	};

	public AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_kuis);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// --- Iklan ------------------------------------
		MobileAds.initialize(MainKuis.this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
		RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
				.setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(requestConfiguration);


		adView = (AdView) findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// -------- END IKLAN -----------------------------------------


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_GAME)
					.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
					.build();

			// Three simultaneous streams let the answer sound and the final sound overlap.
			soundPool = new SoundPool.Builder().setMaxStreams(3)
					.setAudioAttributes(audioAttributes).build();

		} else {
			// for older devices
			soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		}

		// The returned ids are kept so that checkAnswer can play each sound later.
		yesSoundId = soundPool.load(this, R.raw.yes, 1);
		noSoundId = soundPool.load(this, R.raw.no, 1);
		marioSoundId = soundPool.load(this, R.raw.mario, 1);

		countLabel = (TextView) findViewById(R.id.countLabel);
		questionText = (TextView) findViewById(R.id.pertanyaan);
		answerButton1 = (Button) findViewById(R.id.ansButton1);
		answerButton2 = (Button) findViewById(R.id.ansButton2);
		answerButton3 = (Button) findViewById(R.id.ansButton3);
		answerButton4 = (Button) findViewById(R.id.ansButton4);

		// Copies each row element by element into a fresh list, so the removals in loadQuestion
		// never change questionData. Each row must hold exactly five strings: the question, the
		// correct answer, then three wrong options.
		for (int i = 0; i < questionData.length; i++){

			ArrayList<String> questionOption = new ArrayList<String>();
			questionOption.add(questionData[i][0]);
			questionOption.add(questionData[i][1]);
			questionOption.add(questionData[i][2]);
			questionOption.add(questionData[i][3]);
			questionOption.add(questionData[i][4]);

			questionPool.add(questionOption);
		}

		loadQuestion();
	}

	public void checkAnswer(View view){

		// The answer is judged by the button's displayed text, so within a row no wrong option may
		// have the same text as the correct one.
		Button answerBtn = (Button) findViewById(view.getId());

		String btnText = answerBtn.getText().toString();

		boolean answerIsCorrect = (btnText.equals(correctAnswer));

		if (answerIsCorrect){
			soundPool.play(yesSoundId, 1, 1, 0, 0, 1);
			Toast.makeText(MainKuis.this,"Benar!", Toast.LENGTH_SHORT).show();
			correctCount++;
		}else{
			soundPool.play(noSoundId, 1, 1, 0, 0, 1);
			Toast.makeText(MainKuis.this,"Salah!", Toast.LENGTH_SHORT).show();
		}

		// After the fifteenth answer no new question is loaded; instead the score is handed to
		// SkorKuis under the RIGHT_ANSWER_COUNT extra.
		if (questionNumber == 15){

			Toast.makeText(MainKuis.this,"Pertanyaan Terakhir!", Toast.LENGTH_SHORT).show();

			// jangan lupa sesuaikan jumlah pertanyaan bro
			soundPool.play(marioSoundId, 1, 1, 0, 0, 1);

			Intent intent = new Intent(getApplicationContext(),SkorKuis.class);

			intent.putExtra("RIGHT_ANSWER_COUNT", correctCount);

			startActivity(intent);

		}else{
			questionNumber++;
			loadQuestion();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the loaded sounds and their streams once the activity ends.
		soundPool.release();
		soundPool = null;
	}

	public void loadQuestion(){
		// For example, the label reads 3/15 on the third round.
		countLabel.setText(questionNumber + "/15");

		Random random = new Random();
		// The pool shrinks by one each round, from 24 on round 1 to 10 on round 15, so nextInt
		// always gets a positive bound.
		int randomNumber = random.nextInt(questionPool.size());

		ArrayList<String> quiz = questionPool.get(randomNumber);

		questionText.setText(quiz.get(0) +  "? ");
		// This must be read before shuffling, because the correct answer is identified only by its
		// position 1 in the stored row.
		correctAnswer = quiz.get(1);

		// Dropping the question text leaves exactly four options at indices 0 to 3, which the four
		// buttons below rely on.
		quiz.remove(0);

		Collections.shuffle(quiz);

		answerButton1.setText(quiz.get(0));
		answerButton2.setText(quiz.get(1));
		answerButton3.setText(quiz.get(2));
		answerButton4.setText(quiz.get(3));

		// Removal comes last, while randomNumber still points at the same entry; it keeps the
		// question from being drawn again.
		questionPool.remove(randomNumber);

	}

}
