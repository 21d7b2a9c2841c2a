/*
 * Base type for an audio row binding. It holds eight views found by id plus the bound model,
 * leaves setModel to the concrete binding that flags and schedules the rebind, and inflates the
 * row layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentalix.videomegaanabadle.R;
import com.zentalix.videomegaanabadle.pojo.AudioModel;

/**
 * Row of the audio list. The model's title is bound; the adapter drives the other views.
 */
public abstract class ItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final TextView albumInitial;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final View waveform;

  @NonNull
  public final Button playButton;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView pauseIcon;

  /**
   * Set by the subclass's setModel and read by getModel and by the title rebind. It stays null
   * until a model is given.
   */
  @Bindable
  protected AudioModel mModel;

  /**
   * Only stores references. The views arrive already cast from the subclass's slot array, in the
   * order of the parameters.
   */
  protected ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumArt, TextView albumInitial, TextView durationText, View waveform,
      Button playButton, Button selectButton, ImageView playIcon, ImageView pauseIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArt = albumArt;
    this.albumInitial = albumInitial;
    this.durationText = durationText;
    this.waveform = waveform;
    this.playButton = playButton;
    this.selectButton = selectButton;
    this.playIcon = playIcon;
    this.pauseIcon = pauseIcon;
  }

  public abstract void setModel(@Nullable AudioModel model);

  @Nullable
  public AudioModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic result is cast to this type, so the binding created for item_sound_layout must
    // extend this class.
    return DataBindingUtil.inflate(inflater, R.layout.item_sound_layout, root, attachToRoot);
  }
}
