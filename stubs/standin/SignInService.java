// Stands in for the club's Cognito hosted sign-in (APP_LOGIN_METHOD UZ_COGNITO_SSO), which no registry serves: its
// sign-in, registration and profile pages (SignInActivity) and the session it keeps on the device. Any name signs in;
// the session is an ID token for that name, a JWT signed with HS256, valid for an hour and renewed by refresh. Names
// that are club customers (stubs/data/accounts.json) also carry their customer number, as the user pool's attribute.
package standin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SignInService {
    private static final String PREFS = "standin.signin";
    private static final String ID_TOKEN = "id_token";
    private static final String NAME = "name";
    private static final byte[] SIGNING_KEY = "stand-in sign-in service key".getBytes(StandardCharsets.UTF_8);
    private static final long LIFETIME_SECONDS = 3600;

    private SignInService() {
    }

    public static Intent loginIntent(Context context) {
        return SignInActivity.intent(context, SignInActivity.LOGIN);
    }

    public static Intent registrationIntent(Context context) {
        return SignInActivity.intent(context, SignInActivity.REGISTER);
    }

    public static Intent profileIntent(Context context) {
        return SignInActivity.intent(context, SignInActivity.PROFILE);
    }

    /** The ID token of the session on this device, or null. */
    public static String getIdToken(Context context) {
        return prefs(context).getString(ID_TOKEN, null);
    }

    /** A new ID token for the session on this device, or null when there is none. */
    public static String refresh(Context context) {
        String name = prefs(context).getString(NAME, null);
        return name != null ? signIn(context, name) : null;
    }

    public static void signOut(Context context) {
        prefs(context).edit().clear().apply();
    }

    static String signIn(Context context, String name) {
        String idToken = issue(name);
        prefs(context).edit().putString(NAME, name).putString(ID_TOKEN, idToken).apply();
        return idToken;
    }

    static String signedInName(Context context) {
        return prefs(context).getString(NAME, null);
    }

    private static String issue(String name) {
        long now = System.currentTimeMillis() / 1000;
        try {
            JSONObject header = new JSONObject().put("alg", "HS256").put("typ", "JWT");
            JSONObject claims = new JSONObject()
                    .put("sub", UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString())
                    .put("name", name)
                    .put("iat", now)
                    .put("exp", now + LIFETIME_SECONDS)
                    .put("customerNumber", customerNumber(name));
            String signed = base64(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                    + base64(claims.toString().getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGNING_KEY, "HmacSHA256"));
            return signed + "." + base64(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        } catch (JSONException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String customerNumber(String name) throws JSONException {
        try {
            String accounts = new String(Files.readAllBytes(Paths.get("stubs", "data", "accounts.json")), StandardCharsets.UTF_8);
            JSONObject account = new JSONObject(accounts).optJSONObject(name);
            return account != null ? account.getString("customerNumber") : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
