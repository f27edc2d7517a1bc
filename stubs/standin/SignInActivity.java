// Stands in for the pages of the club's Cognito hosted sign-in (see SignInService): sign in with a name, register
// (the stand-in keeps no accounts, so this only confirms) and the profile of the signed-in user. Sign-in and
// registration end with RESULT_OK, as the app's callers expect.
package standin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SignInActivity extends Activity {
    static final String LOGIN = "login";
    static final String REGISTER = "register";
    static final String PROFILE = "profile";
    private static final String PAGE = "page";

    static Intent intent(Context context, String page) {
        return new Intent(context, SignInActivity.class).putExtra(PAGE, page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String page = getIntent().getStringExtra(PAGE);
        EditText name = new EditText(this);
        name.setHint("Name");
        Button button = new Button(this);
        if (PROFILE.equals(page)) {
            name.setText(SignInService.signedInName(this));
            name.setEnabled(false);
            button.setText("Done");
        } else {
            button.setText(LOGIN.equals(page) ? "Sign in" : "Register");
        }
        button.setOnClickListener(v -> {
            String typed = name.getText().toString().trim();
            if (PROFILE.equals(page)) {
                finish();
            } else if (typed.isEmpty()) {
                name.setError("Enter a name");
            } else {
                if (LOGIN.equals(page)) {
                    SignInService.signIn(this, typed);
                }
                setResult(RESULT_OK);
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(button);
        setContentView(layout);
    }
}
