package com.cysano.GrammarEntertainment.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.db.DemoHelperClass;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The game: shows the question whose id the String extra "Key" holds and checks the answer. A right
 * answer records the id as solved; leaving, by a right answer or back, returns to the category
 * tab that owns the id.
 */
public class MainGameActivity extends Activity {
    /**
     * Kept for leave(), which runs both from the click listener and from back.
     */
    private int qid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // The extra must be a decimal string; GridTab sends it through Integer.toString. A missing
        // extra throws here.
        qid = Integer.parseInt(getIntent().getStringExtra("Key"));
        final String[] question = question(this, qid);
        // An id with no line in questions.txt shows a toast and goes back to its owning tab; the
        // return skips the listener setup.
        if (question == null) {
            Toast.makeText(this, "Question " + qid + " is not in the game yet", Toast.LENGTH_SHORT).show();
            leave();
            return;
        }
        ((TextView) findViewById(R.id.question)).setText(question[1]);
        final EditText answer = findViewById(R.id.answer);
        findViewById(R.id.check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only surrounding spaces are forgiven. The match is exact and case-sensitive, so
                // "  Picasso " matches but "picasso" does not.
                String given = answer.getText().toString().trim();
                if (given.isEmpty()) {
                    Toast.makeText(MainGameActivity.this, "Type an answer first", Toast.LENGTH_SHORT).show();
                } else if (!given.equals(question[2])) {
                    Toast.makeText(MainGameActivity.this, "Wrong answer, try again", Toast.LENGTH_SHORT).show();
                } else {
                    // Only a right answer writes to the store; empty and wrong answers keep the
                    // game open.
                    new DemoHelperClass(getApplicationContext()).InsertQid(qid);
                    Toast.makeText(MainGameActivity.this, "Correct!", Toast.LENGTH_SHORT).show();
                    leave();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back, because the grid activity was finished when the game opened.
        leave();
    }

    /** Opens the owning category tab anew, so its grid re-reads the solved ids. */
    private void leave() {
        startActivity(CategoryActivity.owner(this, qid));
        finish();
    }

    /** The line of assets/questions.txt ("id|question|answer") for this id, split in three; null if none. */
    static String[] question(Context context, int qid) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open("questions.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A limit of 3 keeps any further '|' inside the answer.
                String[] fields = line.split("\\|", 3);
                // Ids are compared as text, so a line whose id has leading zeros or spaces never
                // matches.
                if (fields[0].equals(Integer.toString(qid))) {
                    return fields;
                }
            }
            return null;
        } catch (IOException e) {
            // The asset is part of the package, so a read failure is treated as an error, not as a
            // missing question.
            throw new IllegalStateException("questions.txt ships with the app", e);
        }
    }
}
