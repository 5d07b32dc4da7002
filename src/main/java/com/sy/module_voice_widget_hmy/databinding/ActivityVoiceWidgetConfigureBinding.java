/*
 * Holds typed references to the views of the configure screen and builds them in one pass. inflate
 * creates the view tree from the layout and hands its root to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent. The three preview sizes
 * come in as nested bindings, so their own checks run inside this bind. The private constructor
 * only stores what bind found, so every public field is set once and is non-null after a
 * successful bind.
 */
package com.sy.module_voice_widget_hmy.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_voice_widget_hmy.R;

/**
 * Binding for activity_voice_widget_configure.
 */
public final class ActivityVoiceWidgetConfigureBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvViewType;

  /**
   * Binding of the included small preview, made by VoiceWidgetViewSmallBinding.bind on the view
   * that carries the include's id; the middle and big fields below are made the same way.
   */
  @NonNull
  public final VoiceWidgetViewSmallBinding voiceWidgetViewSmall;

  @NonNull
  public final VoiceWidgetViewMiddleBinding voiceWidgetViewMiddle;

  @NonNull
  public final VoiceWidgetViewBigBinding voiceWidgetViewBig;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final EditText edtInputTitle;

  @NonNull
  public final EditText edtInputContent;

  @NonNull
  public final LinearLayout clPickAudio;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView btnPickAudio;

  @NonNull
  public final RecyclerView rclBgList;

  @NonNull
  public final RecyclerView rclColorList;

  @NonNull
  public final Button btnSave;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivityVoiceWidgetConfigureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack, @NonNull TextView tvViewType, @NonNull VoiceWidgetViewSmallBinding voiceWidgetViewSmall, @NonNull VoiceWidgetViewMiddleBinding voiceWidgetViewMiddle, @NonNull VoiceWidgetViewBigBinding voiceWidgetViewBig, @NonNull View viewBottomBg, @NonNull EditText edtInputTitle, @NonNull EditText edtInputContent, @NonNull LinearLayout clPickAudio, @NonNull ImageView btnPlay, @NonNull TextView tvAudioName, @NonNull TextView tvAudioTime, @NonNull TextView btnPickAudio, @NonNull RecyclerView rclBgList, @NonNull RecyclerView rclColorList, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvViewType = tvViewType;
    this.voiceWidgetViewSmall = voiceWidgetViewSmall;
    this.voiceWidgetViewMiddle = voiceWidgetViewMiddle;
    this.voiceWidgetViewBig = voiceWidgetViewBig;
    this.viewBottomBg = viewBottomBg;
    this.edtInputTitle = edtInputTitle;
    this.edtInputContent = edtInputContent;
    this.clPickAudio = clPickAudio;
    this.btnPlay = btnPlay;
    this.tvAudioName = tvAudioName;
    this.tvAudioTime = tvAudioTime;
    this.btnPickAudio = btnPickAudio;
    this.rclBgList = rclBgList;
    this.rclColorList = rclColorList;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityVoiceWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent. Attaching, when asked, is done afterwards with addView, and parent must then be
   * non-null. A given parent still supplies the root's layout params.
   */
  @NonNull
  public static ActivityVoiceWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView and throws NullPointerException naming the first id it
   * cannot find. rootView must be the layout's ConstraintLayout root, or the cast at the end
   * fails.
   */
  @NonNull
  public static ActivityVoiceWidgetConfigureBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. Reaching the return
    // means all sixteen lookups succeeded.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the subtrees below rootView, not rootView itself. A view with
      // this id but of another class fails with ClassCastException at this assignment.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvViewType;
      TextView tvViewType = ViewBindings.findChildViewById(rootView, id);
      if (tvViewType == null) {
        break missingId;
      }

      id = R.id.voice_widget_view_small;
      View voiceWidgetViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (voiceWidgetViewSmall == null) {
        break missingId;
      }
      // The included view is bound at once, so a view missing inside the small preview throws from
      // its own bind before the middle preview is checked.
      VoiceWidgetViewSmallBinding binding_voiceWidgetViewSmall = VoiceWidgetViewSmallBinding.bind(voiceWidgetViewSmall);

      id = R.id.voice_widget_view_middle;
      View voiceWidgetViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (voiceWidgetViewMiddle == null) {
        break missingId;
      }
      VoiceWidgetViewMiddleBinding binding_voiceWidgetViewMiddle = VoiceWidgetViewMiddleBinding.bind(voiceWidgetViewMiddle);

      id = R.id.voice_widget_view_big;
      View voiceWidgetViewBig = ViewBindings.findChildViewById(rootView, id);
      if (voiceWidgetViewBig == null) {
        break missingId;
      }
      VoiceWidgetViewBigBinding binding_voiceWidgetViewBig = VoiceWidgetViewBigBinding.bind(voiceWidgetViewBig);

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.edtInputTitle;
      EditText edtInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtInputTitle == null) {
        break missingId;
      }

      id = R.id.edtInputContent;
      EditText edtInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edtInputContent == null) {
        break missingId;
      }

      id = R.id.clPickAudio;
      LinearLayout clPickAudio = ViewBindings.findChildViewById(rootView, id);
      if (clPickAudio == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.tvAudioName;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tvAudioTime;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.btnPickAudio;
      TextView btnPickAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPickAudio == null) {
        break missingId;
      }

      id = R.id.rclBgList;
      RecyclerView rclBgList = ViewBindings.findChildViewById(rootView, id);
      if (rclBgList == null) {
        break missingId;
      }

      id = R.id.rclColorList;
      RecyclerView rclColorList = ViewBindings.findChildViewById(rootView, id);
      if (rclColorList == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // This cast is the only type check on the root itself.
      return new ActivityVoiceWidgetConfigureBinding((ConstraintLayout) rootView, btnBack, tvViewType, binding_voiceWidgetViewSmall, binding_voiceWidgetViewMiddle, binding_voiceWidgetViewBig, viewBottomBg, edtInputTitle, edtInputContent, clPickAudio, btnPlay, tvAudioName, tvAudioTime, btnPickAudio, rclBgList, rclColorList, btnSave);
    }
    // For example, if only tvAudioTime is absent, id still holds R.id.tvAudioTime, and
    // getResourceName gives its full package:id/tvAudioTime name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
