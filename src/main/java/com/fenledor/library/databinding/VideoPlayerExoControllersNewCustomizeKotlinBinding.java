/*
 * Declares the typed binding for the player-controls layout, with eight non-null references to its
 * controls and containers and a bindable slot for a PlayerControllerViewModel. Each static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with the same layout
 * resource. So a caller either inflates a new view tree or wraps a tree already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil's default component, and
 * storing the view model is left to the abstract setter's subclass.
 */
package com.fenledor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenledor.library.R;
import com.fenledor.library.viewModel.PlayerControllerViewModel;

public abstract class VideoPlayerExoControllersNewCustomizeKotlinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerControllers;

  @NonNull
  public final FrameLayout containerPlay;

  @NonNull
  public final AppCompatButton exoBackward;

  @NonNull
  public final ImageView exoBtnForward;

  @NonNull
  public final ImageView exoBtnReverse;

  @NonNull
  public final AppCompatButton exoForward;

  @NonNull
  public final AppCompatImageButton exoPause;

  @NonNull
  public final AppCompatImageButton exoPlay;

  /**
   * Written only by the subclass's setter and read back by the getter; it stays null until a view
   * model is set.
   */
  @Bindable
  protected PlayerControllerViewModel mPlayerControllerViewModel;

  protected VideoPlayerExoControllersNewCustomizeKotlinBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout containerControllers,
      FrameLayout containerPlay, AppCompatButton exoBackward, ImageView exoBtnForward,
      ImageView exoBtnReverse, AppCompatButton exoForward, AppCompatImageButton exoPause,
      AppCompatImageButton exoPlay) {
    // The base class receives the component, root and local field count first; the eight views are
    // then stored once in final fields and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerControllers = containerControllers;
    this.containerPlay = containerPlay;
    this.exoBackward = exoBackward;
    this.exoBtnForward = exoBtnForward;
    this.exoBtnReverse = exoBtnReverse;
    this.exoForward = exoForward;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
  }

  /**
   * Subclasses decide whether storing a new view model also schedules a rebind.
   */
  public abstract void setPlayerControllerViewModel(@Nullable PlayerControllerViewModel playerControllerViewModel);

  @Nullable
  public PlayerControllerViewModel getPlayerControllerViewModel() {
    // Returns the stored reference as is, so it is null when nothing has been set or null was
    // passed.
    return mPlayerControllerViewModel;
  }

  @NonNull
  public static VideoPlayerExoControllersNewCustomizeKotlinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the new tree to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VideoPlayerExoControllersNewCustomizeKotlinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource fixed here decides which generated binding class inflateInternal
    // creates; the result is returned as this abstract type.
    return ViewDataBinding.<VideoPlayerExoControllersNewCustomizeKotlinBinding>inflateInternal(inflater, R.layout.video_player_exo_controllers_new_customize_kotlin, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerExoControllersNewCustomizeKotlinBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the tree is created detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VideoPlayerExoControllersNewCustomizeKotlinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view has no parent and no layout
    // parameters taken from a container.
    return ViewDataBinding.<VideoPlayerExoControllersNewCustomizeKotlinBinding>inflateInternal(inflater, R.layout.video_player_exo_controllers_new_customize_kotlin, null, false, component);
  }

  @NonNull
  public static VideoPlayerExoControllersNewCustomizeKotlinBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one; the view must come from
    // this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VideoPlayerExoControllersNewCustomizeKotlinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it, relying on the
    // layout id to have produced this binding type.
    return (VideoPlayerExoControllersNewCustomizeKotlinBinding)bind(component, view, R.layout.video_player_exo_controllers_new_customize_kotlin);
  }
}
