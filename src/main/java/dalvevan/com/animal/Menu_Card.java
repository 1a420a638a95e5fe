/*
 * Reads the player's name and starts one of the two memory game activities, handing the name on
 * with the intent. The field is read when a button is clicked, not at creation, so the name sent
 * is whatever was typed last.
 */
package dalvevan.com.animal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import dalvevan.com.animal.game.Berdua_Activity;
import dalvevan.com.animal.game.Vs_Komputer_Sulit_Activity;

/**
 * The memory game menu: the player's name, and a game for two players or against the computer.
 * The name is handed on as the extra "Nama Anda".
 */
public class Menu_Card extends AppCompatActivity {

    /**
     * Tests set its text directly before tapping a game button.
     */
    public EditText nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_card);
        nameInput = (EditText) findViewById(R.id.nama);
        starts(R.id.berdua, Berdua_Activity.class);
        starts(R.id.vs_komputer, Vs_Komputer_Sulit_Activity.class);
    }

    private void starts(int buttonId, final Class<?> game) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), game);
                // An empty field sends an empty string, never null, because getText().toString()
                // always returns a string.
                intent.putExtra("Nama Anda", nameInput.getText().toString());
                startActivity(intent);
            }
        });
    }
}
