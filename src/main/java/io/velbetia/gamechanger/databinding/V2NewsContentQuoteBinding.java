/*
 * Wraps the quote layout's LinearLayout root and its two text views so callers reach them as typed
 * fields instead of repeating lookups. Both inflate overloads end in bind, which finds each child
 * by ID and builds the holder through the private constructor only when every child is present.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView quoteName;

  @NonNull
  public final AppCompatTextView quoteText;

  private V2NewsContentQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView quoteName, @NonNull AppCompatTextView quoteText) {
    this.rootView = rootView;
    this.quoteName = quoteName;
    this.quoteText = quoteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root, which bind needs, while
    // the parent still supplies layout params. Attaching happens separately below, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.v2_news_content_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentQuoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      AppCompatTextView quoteName = rootView.findViewById(R.id.quote_name);
      if (quoteName == null) {
        missingId = "quoteName";
        break missingId;
      }
      AppCompatTextView quoteText = rootView.findViewById(R.id.quote_text);
      if (quoteText == null) {
        missingId = "quoteText";
        break missingId;
      }
      return new V2NewsContentQuoteBinding((LinearLayout) rootView, quoteName, quoteText);
    }
    // Reached only through a break. For example, a root with quote_name but no quote_text throws
    // "Missing required view with ID: quoteText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
