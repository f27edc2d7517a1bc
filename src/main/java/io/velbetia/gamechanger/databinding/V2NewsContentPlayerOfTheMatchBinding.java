/*
 * Binds the player-of-the-match card: a CardView root holding a title, a message, loading, login
 * and vote containers, a vote RecyclerView, submit and login buttons, and a sponsor container with
 * logo and supporting text. Control enters through either inflate overload, which builds
 * R.layout.v2_news_content_player_of_the_match and hands its root to bind. bind resolves eleven
 * views by ID in field order and constructs the binding only when all are present. The fields are
 * public and final, so callers read them directly, and getRoot returns the CardView.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentPlayerOfTheMatchBinding implements ViewBinding {
  /**
   * Typed as CardView to match the cast that bind applies to the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout potmLoadingContainer;

  @NonNull
  public final AppCompatButton potmLoginButton;

  @NonNull
  public final LinearLayout potmLoginContainer;

  @NonNull
  public final AppCompatTextView potmMessage;

  @NonNull
  public final AppCompatButton potmSubmit;

  @NonNull
  public final AppCompatTextView potmTitle;

  @NonNull
  public final LinearLayout potmVoteContainer;

  @NonNull
  public final RecyclerView potmVoteRecycler;

  @NonNull
  public final LinearLayout sponsorContainer;

  @NonNull
  public final AppCompatImageView sponsorLogo;

  @NonNull
  public final AppCompatTextView sponsorSupportingText;

  private V2NewsContentPlayerOfTheMatchBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout potmLoadingContainer, @NonNull AppCompatButton potmLoginButton,
      @NonNull LinearLayout potmLoginContainer, @NonNull AppCompatTextView potmMessage,
      @NonNull AppCompatButton potmSubmit, @NonNull AppCompatTextView potmTitle,
      @NonNull LinearLayout potmVoteContainer, @NonNull RecyclerView potmVoteRecycler,
      @NonNull LinearLayout sponsorContainer, @NonNull AppCompatImageView sponsorLogo,
      @NonNull AppCompatTextView sponsorSupportingText) {
    this.rootView = rootView;
    this.potmLoadingContainer = potmLoadingContainer;
    this.potmLoginButton = potmLoginButton;
    this.potmLoginContainer = potmLoginContainer;
    this.potmMessage = potmMessage;
    this.potmSubmit = potmSubmit;
    this.potmTitle = potmTitle;
    this.potmVoteContainer = potmVoteContainer;
    this.potmVoteRecycler = potmVoteRecycler;
    this.sponsorContainer = sponsorContainer;
    this.sponsorLogo = sponsorLogo;
    this.sponsorSupportingText = sponsorSupportingText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentPlayerOfTheMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload giving a detached card with no parent; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentPlayerOfTheMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the card and is not attached here. The
    // returned view is therefore the card itself, which bind casts to CardView.
    View root = inflater.inflate(R.layout.v2_news_content_player_of_the_match, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentPlayerOfTheMatchBinding bind(@NonNull View rootView) {
    String missingId;
    // The eleven lookups share one exit: each sets missingId to its field name before searching,
    // and a null result breaks to the throw below. For example, if sponsor_logo is absent, the
    // first nine lookups succeed, the message ends in "sponsorLogo", and sponsor_supporting_text
    // is never searched.
    missingId: {
      missingId = "potmLoadingContainer";
      // Each cast throws ClassCastException if the view with this ID is of another class;
      // potm_loading_container, for instance, must be a RelativeLayout.
      RelativeLayout potmLoadingContainer = (RelativeLayout) rootView.findViewById(R.id.potm_loading_container);
      if (potmLoadingContainer == null) {
        break missingId;
      }

      missingId = "potmLoginButton";
      AppCompatButton potmLoginButton = (AppCompatButton) rootView.findViewById(R.id.potm_login_button);
      if (potmLoginButton == null) {
        break missingId;
      }

      missingId = "potmLoginContainer";
      LinearLayout potmLoginContainer = (LinearLayout) rootView.findViewById(R.id.potm_login_container);
      if (potmLoginContainer == null) {
        break missingId;
      }

      missingId = "potmMessage";
      AppCompatTextView potmMessage = (AppCompatTextView) rootView.findViewById(R.id.potm_message);
      if (potmMessage == null) {
        break missingId;
      }

      missingId = "potmSubmit";
      AppCompatButton potmSubmit = (AppCompatButton) rootView.findViewById(R.id.potm_submit);
      if (potmSubmit == null) {
        break missingId;
      }

      missingId = "potmTitle";
      AppCompatTextView potmTitle = (AppCompatTextView) rootView.findViewById(R.id.potm_title);
      if (potmTitle == null) {
        break missingId;
      }

      missingId = "potmVoteContainer";
      LinearLayout potmVoteContainer = (LinearLayout) rootView.findViewById(R.id.potm_vote_container);
      if (potmVoteContainer == null) {
        break missingId;
      }

      missingId = "potmVoteRecycler";
      RecyclerView potmVoteRecycler = (RecyclerView) rootView.findViewById(R.id.potm_vote_recycler);
      if (potmVoteRecycler == null) {
        break missingId;
      }

      missingId = "sponsorContainer";
      LinearLayout sponsorContainer = (LinearLayout) rootView.findViewById(R.id.sponsor_container);
      if (sponsorContainer == null) {
        break missingId;
      }

      missingId = "sponsorLogo";
      AppCompatImageView sponsorLogo = (AppCompatImageView) rootView.findViewById(R.id.sponsor_logo);
      if (sponsorLogo == null) {
        break missingId;
      }

      missingId = "sponsorSupportingText";
      AppCompatTextView sponsorSupportingText = (AppCompatTextView) rootView.findViewById(R.id.sponsor_supporting_text);
      if (sponsorSupportingText == null) {
        break missingId;
      }

      // Reached only after all eleven views are found; a root that is not a CardView fails the
      // cast here.
      return new V2NewsContentPlayerOfTheMatchBinding((CardView) rootView, potmLoadingContainer,
          potmLoginButton, potmLoginContainer, potmMessage, potmSubmit, potmTitle,
          potmVoteContainer, potmVoteRecycler, sponsorContainer, sponsorLogo, sponsorSupportingText
          );
    }
    // Reached only through a break, so missingId holds the name of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
