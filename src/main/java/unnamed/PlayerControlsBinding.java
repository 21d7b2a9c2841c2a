/*
 * Holds two views of the player controls layout: the titleText label and the layoutDuration
 * container. The time labels, buttons, seek bar and other containers reach the constructor but are
 * not kept in fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final TextView titleText;

  public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView currentTime, AppCompatTextView duration, AppCompatTextView exoduration,
      ImageView exofullscreen, ImageView exoplay, ConstraintLayout layoutDuration,
      ConstraintLayout layoutMediaController, ImageView prevButton, SeekBar progress,
      ConstraintLayout rootControlView, TextView titleText, TextView txtVideoSub) {
    super(_bindingComponent, _root, _localFieldCount);
    // controlsContainer is the layoutDuration view, not layoutMediaController or rootControlView.
    this.controlsContainer = layoutDuration;
    this.titleText = titleText;
  }
}
