/*
 * Shows the quiz result as the number of right answers over a fixed 15, read from the intent that
 * started this screen.
 */
package dalvevan.com.animal.Kuis;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dalvevan.com.animal.R;

/**
 * The quiz's score: the count of right answers out of 15, handed on by MainKuis.
 */
public class SkorKuis extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skor_kuis);
        // A missing extra reads as 0, so the screen then shows "0/15".
        int rightAnswers = getIntent().getIntExtra("RIGHT_ANSWER_COUNT", 0);
        ((TextView) findViewById(R.id.skor)).setText(rightAnswers + "/15");
    }
}
