/*
 * Builds the start screen and gives each of its three buttons a listener that starts one other
 * activity: the quiz, the memory game menu or the other apps screen. setContentView must run
 * before opens, because findViewById only searches views that are already inflated.
 */
package dalvevan.com.animal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dalvevan.com.animal.Kuis.MainKuis;
import dalvevan.com.animal.Lainnya.Lainnya;

/**
 * The start screen: the quiz, the memory game menu and the other apps.
 */
public class HalamanUtama2 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.halaman_utama2);
        opens(R.id.kuis, MainKuis.class);
        opens(R.id.kartu, Menu_Card.class);
        opens(R.id.lainnya, Lainnya.class);
    }

    private void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application context only names the package for the explicit Intent, while
                // startActivity is the activity's own call.
                startActivity(new Intent(getApplicationContext(), screen));
            }
        });
    }
}
