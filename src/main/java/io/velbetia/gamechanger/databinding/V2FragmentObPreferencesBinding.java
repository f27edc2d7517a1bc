/*
 * Binds the v2_fragment_ob_preferences layout to typed fields: twelve required child views under a
 * RelativeLayout root. The inflate overloads produce the view tree and pass its root to bind. Bind
 * resolves each ID in a fixed sequence and throws a NullPointerException naming the first view it
 * cannot find. When every lookup succeeds, bind constructs the binding, so all public fields are
 * non-null and final. One container is typed as the app's own BoundedLinearLayout, so the layout
 * must use that class under its ID.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.BoundedLinearLayout;

public final class V2FragmentObPreferencesBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which keeps the RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView obCompleteAnimationView;

  @NonNull
  public final RelativeLayout obCompleteContainer;

  @NonNull
  public final AppCompatTextView obCompleteTitle;

  @NonNull
  public final LinearLayout obNotificationsInfo;

  /**
   * Declared as BoundedLinearLayout rather than LinearLayout, so bind's lookup succeeds only if
   * the view under this ID is that class or a subclass.
   */
  @NonNull
  public final BoundedLinearLayout obPreferencesContainer;

  @NonNull
  public final AppCompatButton obPreferencesContinue;

  @NonNull
  public final AppCompatButton obPreferencesSkip;

  @NonNull
  public final LinearLayout preferencesThemeDarkMode;

  @NonNull
  public final LinearLayout preferencesThemeLightMode;

  @NonNull
  public final LinearLayout preferencesThemeSystemMode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  /**
   * Called only from bind once all twelve views are confirmed non-null. Each field is then fixed
   * for the life of the binding.
   */
  private V2FragmentObPreferencesBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView obCompleteAnimationView,
      @NonNull RelativeLayout obCompleteContainer, @NonNull AppCompatTextView obCompleteTitle,
      @NonNull LinearLayout obNotificationsInfo,
      @NonNull BoundedLinearLayout obPreferencesContainer,
      @NonNull AppCompatButton obPreferencesContinue, @NonNull AppCompatButton obPreferencesSkip,
      @NonNull LinearLayout preferencesThemeDarkMode,
      @NonNull LinearLayout preferencesThemeLightMode,
      @NonNull LinearLayout preferencesThemeSystemMode, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack) {
    this.rootView = rootView;
    this.obCompleteAnimationView = obCompleteAnimationView;
    this.obCompleteContainer = obCompleteContainer;
    this.obCompleteTitle = obCompleteTitle;
    this.obNotificationsInfo = obNotificationsInfo;
    this.obPreferencesContainer = obPreferencesContainer;
    this.obPreferencesContinue = obPreferencesContinue;
    this.obPreferencesSkip = obPreferencesSkip;
    this.preferencesThemeDarkMode = preferencesThemeDarkMode;
    this.preferencesThemeLightMode = preferencesThemeLightMode;
    this.preferencesThemeSystemMode = preferencesThemeSystemMode;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentObPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching. The root's layout_ attributes are not turned into
    // container layout parameters, and the caller is responsible for placing getRoot in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentObPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The optional parent only provides layout
    // parameters. A true attachToParent triggers addView below, which throws a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.v2_fragment_ob_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentObPreferencesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    // Every failed lookup breaks out of this labeled block. The throw after the block runs instead
    // of the return inside it.
    missingId: {
      id = R.id.ob_complete_animation_view;
      missingName = "obCompleteAnimationView";
      LottieAnimationView obCompleteAnimationView = rootView.findViewById(id);
      if (obCompleteAnimationView == null) {
        break missingId;
      }

      id = R.id.ob_complete_container;
      missingName = "obCompleteContainer";
      RelativeLayout obCompleteContainer = rootView.findViewById(id);
      if (obCompleteContainer == null) {
        break missingId;
      }

      id = R.id.ob_complete_title;
      missingName = "obCompleteTitle";
      AppCompatTextView obCompleteTitle = rootView.findViewById(id);
      if (obCompleteTitle == null) {
        break missingId;
      }

      id = R.id.ob_notifications_info;
      missingName = "obNotificationsInfo";
      LinearLayout obNotificationsInfo = rootView.findViewById(id);
      if (obNotificationsInfo == null) {
        break missingId;
      }

      id = R.id.ob_preferences_container;
      missingName = "obPreferencesContainer";
      // The assignment casts the found view to BoundedLinearLayout. A plain LinearLayout under
      // this ID throws ClassCastException rather than producing the missing-view message.
      BoundedLinearLayout obPreferencesContainer = rootView.findViewById(id);
      if (obPreferencesContainer == null) {
        break missingId;
      }

      id = R.id.ob_preferences_continue;
      missingName = "obPreferencesContinue";
      AppCompatButton obPreferencesContinue = rootView.findViewById(id);
      if (obPreferencesContinue == null) {
        break missingId;
      }

      id = R.id.ob_preferences_skip;
      missingName = "obPreferencesSkip";
      AppCompatButton obPreferencesSkip = rootView.findViewById(id);
      if (obPreferencesSkip == null) {
        break missingId;
      }

      // The three theme rows are looked up in dark, light, system order. When several are absent,
      // the dark one is the one named.
      id = R.id.preferences_theme_dark_mode;
      missingName = "preferencesThemeDarkMode";
      LinearLayout preferencesThemeDarkMode = rootView.findViewById(id);
      if (preferencesThemeDarkMode == null) {
        break missingId;
      }

      id = R.id.preferences_theme_light_mode;
      missingName = "preferencesThemeLightMode";
      LinearLayout preferencesThemeLightMode = rootView.findViewById(id);
      if (preferencesThemeLightMode == null) {
        break missingId;
      }

      id = R.id.preferences_theme_system_mode;
      missingName = "preferencesThemeSystemMode";
      LinearLayout preferencesThemeSystemMode = rootView.findViewById(id);
      if (preferencesThemeSystemMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingName = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      // The root cast needs the top-level view of the layout to be a RelativeLayout. Any other
      // root class throws ClassCastException.
      return new V2FragmentObPreferencesBinding((RelativeLayout) rootView,
          obCompleteAnimationView, obCompleteContainer, obCompleteTitle, obNotificationsInfo,
          obPreferencesContainer, obPreferencesContinue, obPreferencesSkip,
          preferencesThemeDarkMode, preferencesThemeLightMode, preferencesThemeSystemMode, toolbar,
          toolbarBack);
    }
    // The message carries the field name held in missingName. With only
    // preferences_theme_light_mode absent, eight lookups pass and the text ends in
    // "preferencesThemeLightMode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
