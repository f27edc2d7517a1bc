/*
 * Binds the v2_activity_theme layout to eight typed view fields plus its RelativeLayout root.
 * inflate inflates that layout and passes the root to bind. bind looks up each child by resource
 * ID in alphabetical order of field name and hands them all to a private constructor. When any
 * lookup returns null, bind throws a NullPointerException naming that field instead of returning a
 * partly filled instance.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.BoundedLinearLayout;

public final class V2ActivityThemeBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout because bind casts the root to that type; getRoot returns the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout obNotificationsInfo;

  /**
   * Typed as the project's BoundedLinearLayout. bind's cast fails with ClassCastException if the
   * view under R.id.ob_preferences_container is any other class.
   */
  @NonNull
  public final BoundedLinearLayout obPreferencesContainer;

  @NonNull
  public final AppCompatButton obPreferencesContinue;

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
   * Four parameters are LinearLayout and are told apart only by their position. The call in bind
   * must keep the same order, or the fields would point at the wrong views without any compile
   * error.
   */
  private V2ActivityThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout obNotificationsInfo,
      @NonNull BoundedLinearLayout obPreferencesContainer,
      @NonNull AppCompatButton obPreferencesContinue,
      @NonNull LinearLayout preferencesThemeDarkMode,
      @NonNull LinearLayout preferencesThemeLightMode,
      @NonNull LinearLayout preferencesThemeSystemMode, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack) {
    this.rootView = rootView;
    this.obNotificationsInfo = obNotificationsInfo;
    this.obPreferencesContainer = obPreferencesContainer;
    this.obPreferencesContinue = obPreferencesContinue;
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
  public static V2ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. Attaching is done separately
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v2_activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityThemeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      // First of eight lookups. A missing view here is reported before any later one; for example,
      // if obNotificationsInfo and toolbar are both absent, the message names
      // "obNotificationsInfo".
      missingId = "obNotificationsInfo";
      LinearLayout obNotificationsInfo = (LinearLayout) rootView.findViewById(R.id.ob_notifications_info);
      if (obNotificationsInfo == null) {
        break missingId;
      }

      missingId = "obPreferencesContainer";
      BoundedLinearLayout obPreferencesContainer = (BoundedLinearLayout) rootView.findViewById(R.id.ob_preferences_container);
      if (obPreferencesContainer == null) {
        break missingId;
      }

      missingId = "obPreferencesContinue";
      AppCompatButton obPreferencesContinue = (AppCompatButton) rootView.findViewById(R.id.ob_preferences_continue);
      if (obPreferencesContinue == null) {
        break missingId;
      }

      missingId = "preferencesThemeDarkMode";
      LinearLayout preferencesThemeDarkMode = (LinearLayout) rootView.findViewById(R.id.preferences_theme_dark_mode);
      if (preferencesThemeDarkMode == null) {
        break missingId;
      }

      missingId = "preferencesThemeLightMode";
      LinearLayout preferencesThemeLightMode = (LinearLayout) rootView.findViewById(R.id.preferences_theme_light_mode);
      if (preferencesThemeLightMode == null) {
        break missingId;
      }

      missingId = "preferencesThemeSystemMode";
      LinearLayout preferencesThemeSystemMode = (LinearLayout) rootView.findViewById(R.id.preferences_theme_system_mode);
      if (preferencesThemeSystemMode == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      AppCompatImageButton toolbarBack = (AppCompatImageButton) rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed. A non-RelativeLayout root
      // throws ClassCastException here instead of reaching the missing-view throw.
      return new V2ActivityThemeBinding((RelativeLayout) rootView, obNotificationsInfo,
          obPreferencesContainer, obPreferencesContinue, preferencesThemeDarkMode,
          preferencesThemeLightMode, preferencesThemeSystemMode, toolbar, toolbarBack);
    }
    // Reached only through a break. missingId is the camel-case field name, such as
    // "preferencesThemeDarkMode", rather than the resource ID preferences_theme_dark_mode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
