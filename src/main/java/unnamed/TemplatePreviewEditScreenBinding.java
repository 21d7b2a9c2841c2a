/*
 * Holds every view of the preview editor as final fields, filled in a single constructor pass from
 * an Object[] that a subclass has already mapped. Slots 1 to 20 become plain fields, and slots 21
 * to 57 are wrapped, a few consecutive slots at a time, in final holder classes. The class has no
 * binding logic of its own; the inflate methods reach the concrete subclass through
 * DataBindingUtil, with the default component unless one is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.zentalix.videomegaanabadle.R;

/**
 * Binding of activity_template_preview_edit_screen, the template preview editor. Each view is held
 * once, under one name; the views of one panel or row are grouped in a small holder (for example
 * animationLayout.animationView, the Lottie preview). The views come in the slot order of
 * ActivityTemplatePreviewEditScreenBinding.viewsWithIds.
 */
public abstract class TemplatePreviewEditScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final FrameLayout tab;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final TextView durationText;
  @NonNull
  public final LinearLayout controlsLayout;
  /**
   * progressView in slot 6 is a different ProgressBar from progressLayout.progressBar in slot 24.
   */
  @NonNull
  public final ProgressBar progressView;
  @NonNull
  public final LinearLayout imagesView;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final ImageView lockIcon;
  @NonNull
  public final TextView lockText;
  /**
   * shareButton through closeButton, slots 11 to 20, are cast to TextView, so a Button, which
   * extends TextView, also fits there, but an ImageView does not.
   */
  @NonNull
  public final TextView shareButton;
  @NonNull
  public final TextView menuButton;
  @NonNull
  public final TextView templateButton;
  @NonNull
  public final TextView stickerButton;
  @NonNull
  public final TextView textButton;
  @NonNull
  public final TextView effectButton;
  @NonNull
  public final TextView exportButton;
  @NonNull
  public final TextView undoButton;
  @NonNull
  public final TextView redoButton;
  @NonNull
  public final TextView closeButton;
  @NonNull
  public final AnimationLayout animationLayout;
  @NonNull
  public final PreviewLayout previewLayout;
  @NonNull
  public final ProgressLayout progressLayout;
  @NonNull
  public final RenderSection renderSection;
  @NonNull
  public final AudioLayout audioLayout;
  @NonNull
  public final MusicPlayer musicPlayer;
  @NonNull
  public final LayoutMusic layoutMusic;
  @NonNull
  public final MusicLayout musicLayout;
  @NonNull
  public final LayoutText layoutText;
  @NonNull
  public final TextLayout textLayout;
  @NonNull
  public final LayoutImages layoutImages;
  @NonNull
  public final GalleryLayout galleryLayout;
  @NonNull
  public final LayoutUnlock layoutUnlock;
  @NonNull
  public final RemoveWaterMarkLayout removeWaterMarkLayout;
  @NonNull
  public final HeaderLayout headerLayout;
  @NonNull
  public final AudioSection audioSection;
  @NonNull
  public final PreviewSection previewSection;
  @NonNull
  public final FilterSection filterSection;
  @NonNull
  public final MusicSection musicSection;
  @NonNull
  public final EditSection editSection;
  @NonNull
  public final ColorSection colorSection;

  /**
   * Every holder has a package-private constructor and final fields, so only this package builds
   * one and its views are fixed once built. This one takes slot 21, a LottieAnimationView.
   */
  public static final class AnimationLayout {
    @NonNull
    public final LottieAnimationView animationView;
    AnimationLayout(LottieAnimationView animationView) {
      this.animationView = animationView;
    }
  }

  /**
   * Slot 22, a LinearLayout, and slot 23, an ImageView, travel together in this holder.
   */
  public static final class PreviewLayout {
    @NonNull
    public final LinearLayout previewPanel;
    @NonNull
    public final ImageView watermarkView;
    PreviewLayout(LinearLayout previewPanel, ImageView watermarkView) {
      this.previewPanel = previewPanel;
      this.watermarkView = watermarkView;
    }
  }

  /**
   * Slot 24 alone.
   */
  public static final class ProgressLayout {
    @NonNull
    public final ProgressBar progressBar;
    ProgressLayout(ProgressBar progressBar) {
      this.progressBar = progressBar;
    }
  }

  /**
   * The largest holder, four views from slots 25 to 28: a LinearLayout, a TextView, a FrameLayout
   * and another TextView, in constructor order.
   */
  public static final class RenderSection {
    @NonNull
    public final LinearLayout renderProgressLayout;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final FrameLayout renderAdContainer;
    @NonNull
    public final TextView cancelRenderButton;
    RenderSection(LinearLayout renderProgressLayout, TextView progressText, FrameLayout renderAdContainer, TextView cancelRenderButton) {
      this.renderProgressLayout = renderProgressLayout;
      this.progressText = progressText;
      this.renderAdContainer = renderAdContainer;
      this.cancelRenderButton = cancelRenderButton;
    }
  }

  /**
   * Slot 29, one LinearLayout.
   */
  public static final class AudioLayout {
    @NonNull
    public final LinearLayout audioPanel;
    AudioLayout(LinearLayout audioPanel) {
      this.audioPanel = audioPanel;
    }
  }

  /**
   * Slots 30 and 31, both LinearLayouts; playerHeader comes first, and swapping the two arguments
   * would still compile but bind each field to the other view.
   */
  public static final class MusicPlayer {
    @NonNull
    public final LinearLayout playerHeader;
    @NonNull
    public final LinearLayout music;
    MusicPlayer(LinearLayout playerHeader, LinearLayout music) {
      this.playerHeader = playerHeader;
      this.music = music;
    }
  }

  /**
   * Slots 32 to 34: checkboxFade and two TextViews; slot 32 must hold a CheckBox or a subclass of
   * it.
   */
  public static final class LayoutMusic {
    @NonNull
    public final CheckBox checkboxFade;
    @NonNull
    public final TextView btnMusicDone;
    @NonNull
    public final TextView btnMusicRemove;
    LayoutMusic(CheckBox checkboxFade, TextView btnMusicDone, TextView btnMusicRemove) {
      this.checkboxFade = checkboxFade;
      this.btnMusicDone = btnMusicDone;
      this.btnMusicRemove = btnMusicRemove;
    }
  }

  /**
   * Slots 35 to 37; waveformLayout is cast to RelativeLayout, so the layout must declare that
   * type, or a subclass, under its id.
   */
  public static final class MusicLayout {
    @NonNull
    public final RelativeLayout waveformLayout;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView loadingText;
    MusicLayout(RelativeLayout waveformLayout, ProgressBar loadingProgress, TextView loadingText) {
      this.waveformLayout = waveformLayout;
      this.loadingProgress = loadingProgress;
      this.loadingText = loadingText;
    }
  }

  /**
   * Slot 38, a RecyclerView; LayoutText and TextLayout are distinct holders for slots 38 and 39.
   */
  public static final class LayoutText {
    @NonNull
    public final RecyclerView recyclerText;
    LayoutText(RecyclerView recyclerText) {
      this.recyclerText = recyclerText;
    }
  }

  /**
   * Slot 39, a LinearLayout.
   */
  public static final class TextLayout {
    @NonNull
    public final LinearLayout textPanel;
    TextLayout(LinearLayout textPanel) {
      this.textPanel = textPanel;
    }
  }

  /**
   * Slot 40, a RecyclerView, separate from GalleryLayout in slot 41.
   */
  public static final class LayoutImages {
    @NonNull
    public final RecyclerView recyclerImages;
    LayoutImages(RecyclerView recyclerImages) {
      this.recyclerImages = recyclerImages;
    }
  }

  /**
   * Slot 41, a LinearLayout.
   */
  public static final class GalleryLayout {
    @NonNull
    public final LinearLayout galleryPanel;
    GalleryLayout(LinearLayout galleryPanel) {
      this.galleryPanel = galleryPanel;
    }
  }

  /**
   * Slots 42 and 43: a LinearLayout container and a LottieAnimationView.
   */
  public static final class LayoutUnlock {
    @NonNull
    public final LinearLayout layoutUnlockContainer;
    @NonNull
    public final LottieAnimationView lottieUnlock;
    LayoutUnlock(LinearLayout layoutUnlockContainer, LottieAnimationView lottieUnlock) {
      this.layoutUnlockContainer = layoutUnlockContainer;
      this.lottieUnlock = lottieUnlock;
    }
  }

  /**
   * Slots 44 and 45, the same pair of types as LayoutUnlock.
   */
  public static final class RemoveWaterMarkLayout {
    @NonNull
    public final LinearLayout removeWaterMarkRoot;
    @NonNull
    public final LottieAnimationView lottieAnimation;
    RemoveWaterMarkLayout(LinearLayout removeWaterMarkRoot, LottieAnimationView lottieAnimation) {
      this.removeWaterMarkRoot = removeWaterMarkRoot;
      this.lottieAnimation = lottieAnimation;
    }
  }

  /**
   * Slot 46, one TextView.
   */
  public static final class HeaderLayout {
    @NonNull
    public final TextView savedIndicator;
    HeaderLayout(TextView savedIndicator) {
      this.savedIndicator = savedIndicator;
    }
  }

  /**
   * Slots 47 and 48: a LinearLayout and a TextView.
   */
  public static final class AudioSection {
    @NonNull
    public final LinearLayout audioView;
    @NonNull
    public final TextView audioButton;
    AudioSection(LinearLayout audioView, TextView audioButton) {
      this.audioView = audioView;
      this.audioButton = audioButton;
    }
  }

  /**
   * Slot 49, one TextView.
   */
  public static final class PreviewSection {
    @NonNull
    public final TextView removeWatermarkButton;
    PreviewSection(TextView removeWatermarkButton) {
      this.removeWatermarkButton = removeWatermarkButton;
    }
  }

  /**
   * Slot 50, one TextView.
   */
  public static final class FilterSection {
    @NonNull
    public final TextView filterButton;
    FilterSection(TextView filterButton) {
      this.filterButton = filterButton;
    }
  }

  /**
   * Slots 51 to 53, three TextViews taken in the order musicButton, musicRemoveButton,
   * musicAddButton.
   */
  public static final class MusicSection {
    @NonNull
    public final TextView musicButton;
    @NonNull
    public final TextView musicRemoveButton;
    @NonNull
    public final TextView musicAddButton;
    MusicSection(TextView musicButton, TextView musicRemoveButton, TextView musicAddButton) {
      this.musicButton = musicButton;
      this.musicRemoveButton = musicRemoveButton;
      this.musicAddButton = musicAddButton;
    }
  }

  /**
   * Slots 54 and 55, rotate first.
   */
  public static final class EditSection {
    @NonNull
    public final TextView rotateButton;
    @NonNull
    public final TextView flipButton;
    EditSection(TextView rotateButton, TextView flipButton) {
      this.rotateButton = rotateButton;
      this.flipButton = flipButton;
    }
  }

  /**
   * Slots 56 and 57, the last slots read.
   */
  public static final class ColorSection {
    @NonNull
    public final TextView colorButton;
    @NonNull
    public final TextView fontButton;
    ColorSection(TextView colorButton, TextView fontButton) {
      this.colorButton = colorButton;
      this.fontButton = fontButton;
    }
  }

  protected TemplatePreviewEditScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Object[] bindings) {
    // _bindingComponent must be null or a DataBindingComponent; _localFieldCount sizes
    // ViewDataBinding's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    // Slots 1 to 20 map one to one onto the fields in declaration order: adContainer is 1,
    // closeButton is 20.
    this.adContainer = (FrameLayout) bindings[1];
    this.tab = (FrameLayout) bindings[2];
    this.viewPager = (ViewPager) bindings[3];
    this.durationText = (TextView) bindings[4];
    this.controlsLayout = (LinearLayout) bindings[5];
    this.progressView = (ProgressBar) bindings[6];
    this.imagesView = (LinearLayout) bindings[7];
    this.seekBar = (SeekBar) bindings[8];
    this.lockIcon = (ImageView) bindings[9];
    this.lockText = (TextView) bindings[10];
    this.shareButton = (TextView) bindings[11];
    this.menuButton = (TextView) bindings[12];
    this.templateButton = (TextView) bindings[13];
    this.stickerButton = (TextView) bindings[14];
    this.textButton = (TextView) bindings[15];
    this.effectButton = (TextView) bindings[16];
    this.exportButton = (TextView) bindings[17];
    this.undoButton = (TextView) bindings[18];
    this.redoButton = (TextView) bindings[19];
    this.closeButton = (TextView) bindings[20];
    // From here each holder takes consecutive slots, so inserting a view shifts every later index:
    // a new view at 30 would move musicPlayer's views to 31 and 32 and every holder after it.
    this.animationLayout = new AnimationLayout((LottieAnimationView) bindings[21]);
    this.previewLayout = new PreviewLayout((LinearLayout) bindings[22], (ImageView) bindings[23]);
    this.progressLayout = new ProgressLayout((ProgressBar) bindings[24]);
    this.renderSection = new RenderSection((LinearLayout) bindings[25], (TextView) bindings[26], (FrameLayout) bindings[27], (TextView) bindings[28]);
    this.audioLayout = new AudioLayout((LinearLayout) bindings[29]);
    this.musicPlayer = new MusicPlayer((LinearLayout) bindings[30], (LinearLayout) bindings[31]);
    this.layoutMusic = new LayoutMusic((CheckBox) bindings[32], (TextView) bindings[33], (TextView) bindings[34]);
    this.musicLayout = new MusicLayout((RelativeLayout) bindings[35], (ProgressBar) bindings[36], (TextView) bindings[37]);
    this.layoutText = new LayoutText((RecyclerView) bindings[38]);
    this.textLayout = new TextLayout((LinearLayout) bindings[39]);
    this.layoutImages = new LayoutImages((RecyclerView) bindings[40]);
    this.galleryLayout = new GalleryLayout((LinearLayout) bindings[41]);
    this.layoutUnlock = new LayoutUnlock((LinearLayout) bindings[42], (LottieAnimationView) bindings[43]);
    this.removeWaterMarkLayout = new RemoveWaterMarkLayout((LinearLayout) bindings[44], (LottieAnimationView) bindings[45]);
    this.headerLayout = new HeaderLayout((TextView) bindings[46]);
    this.audioSection = new AudioSection((LinearLayout) bindings[47], (TextView) bindings[48]);
    this.previewSection = new PreviewSection((TextView) bindings[49]);
    this.filterSection = new FilterSection((TextView) bindings[50]);
    this.musicSection = new MusicSection((TextView) bindings[51], (TextView) bindings[52], (TextView) bindings[53]);
    this.editSection = new EditSection((TextView) bindings[54], (TextView) bindings[55]);
    this.colorSection = new ColorSection((TextView) bindings[56], (TextView) bindings[57]);
  }

  /**
   * getDefaultComponent returns null when no default component was set, and the two-argument form
   * accepts that.
   */
  @NonNull
  public static TemplatePreviewEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal casts component the same way the constructor does, and DataBindingUtil then
   * builds the concrete subclass registered for this layout id.
   */
  @Deprecated
  @NonNull
  public static TemplatePreviewEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the activity installs getRoot() as its content view.
    return (TemplatePreviewEditScreenBinding)inflateInternal(inflater, R.layout.activity_template_preview_edit_screen, null, false, component);
  }
}
