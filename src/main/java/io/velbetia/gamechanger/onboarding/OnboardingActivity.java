/*
 * Runs onboarding as a sequence of fragments described by a JSON list in a raw resource. onCreate
 * parses the list into OnboardingStep objects and shows step zero. Each step's fragment is created
 * from the step's fragment name, receives its OnboardingStep as an argument, and is swapped into
 * the onboarding container with slide animations. nextFragment advances through the steps; past
 * the last step, completeOnboarding stores the completed flag, starts SplashActivity and closes
 * this activity. completeOnboarding is public as well.
 */
package io.velbetia.gamechanger.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.onboarding.tutorial.TutorialPagerFragment;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;
import io.velbetia.gamechanger.versions.shared.activities.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class OnboardingActivity extends BaseActivity {

    private static final String TAG = "Onboarding";

    private Context mContext;
    /**
     * Index into onboardingSteps of the step now on screen; initialiseOnboarding resets it and
     * nextFragment advances it.
     */
    private int currentFragmentIndex = 0;

    private List<OnboardingStep> onboardingSteps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_activity);
        mContext = getApplicationContext();

        loadOnboardingData();

    }

    // The sign-in pages are started on this activity; the step on screen handles their results.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects a fragment to be in the container, since findFragmentById returns null when
        // there is none.
        getSupportFragmentManager().findFragmentById(R.id.onboarding_container).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept the inflation of this activity's
        // views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void loadOnboardingData(){
        String stringJson;

        try {
            InputStream inputStream = mContext.getResources().openRawResource(R.raw.onboarding_data);
            // available() is taken as the full length of the resource, and a single read fills the
            // buffer, which is then decoded as UTF-8.
            int size = inputStream.available();
            byte[] buffer = new byte[size];

            inputStream.read(buffer);
            inputStream.close();
            stringJson = new String(buffer, "UTF-8");

            Gson gsonBuilder = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds OnboardingStep objects
            // rather than maps.
            Type type = new TypeToken<List<OnboardingStep>>(){}.getType();

            onboardingSteps = gsonBuilder.fromJson(stringJson, type);
            initialiseOnboarding();

        }catch (IOException ex ){
            // On an IOException, onboardingSteps stays unset and no step is shown.
            ex.printStackTrace();
        }
    }

    private void initialiseOnboarding(){
        currentFragmentIndex = 0;
        loadFragment(currentFragmentIndex);
    }

    public void nextFragment(){
        currentFragmentIndex++;
        // With 3 steps, a call from the step at index 2 raises the index to 3. That is not below
        // the size, so onboarding completes instead of loading a fragment.
        if (currentFragmentIndex < onboardingSteps.size()){
            loadFragment(currentFragmentIndex);
        }else{
            completeOnboarding();
        }
    }

    public void completeOnboarding(){
        // The flag is stored before the splash screen starts. finish removes this activity, so
        // Back does not return to onboarding.
        StorageUtil.getInstance(mContext).setOnboardingComplete(true);

        Intent intent = new Intent(mContext, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    private Fragment getOnboardingFragmentByName(String fragmentName){
        int index = -1;
        Fragment fragment = null;
        // Names map to indexes and indexes to new fragment instances. An unrecognised name leaves
        // the index at -1, and null is returned.
        switch (fragmentName){
            case "TutorialPagerFragment":
                index = 0;
                break;
            case "OnboardingLoginFragment":
                index = 1;
                break;
            case "OnboardingWelcomeFragment":
                index = 2;
                break;
            case "OnboardingNotificationsFragment":
                index = 3;
                break;
        }
        switch (index){
            case 0:
                fragment = new TutorialPagerFragment();
                break;
            case 1:
                fragment = new OnboardingLoginFragment();
                break;
            case 2:
                fragment = new OnboardingWelcomeFragment();
                break;
            case 3:
                fragment = new OnboardingNotificationsFragment();
                break;
        }

        return fragment;
    }

    private void loadFragment(int stepIndex){
        OnboardingStep onboardingStep = onboardingSteps.get(stepIndex);
        Fragment fragment = getOnboardingFragmentByName(onboardingStep.getFragmentName());
        Bundle bundle = new Bundle();
        // Each fragment receives its step as a Serializable under the ONBOARDING_STEP key.
        bundle.putSerializable("ONBOARDING_STEP", onboardingStep);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Forward moves slide in from the right and out to the left; the last two animations are
        // the ones used when popping back.
        transaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
        );
        // replace removes the previous step's fragment, and the transaction is not added to the
        // back stack.
        transaction.replace(R.id.onboarding_container, fragment);
        transaction.commit();
    }
}
