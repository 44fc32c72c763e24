package o;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

/**
 * Connects a row of audio controls to a Playable and a PlaybackController. The play button chooses
 * play, pause or an error toast from the playable's status. The seek bar records progress as it
 * changes and sends a seek only when a touch drag ends. bind must be called with a non-null
 * playable first, because the listeners read that field. The static accessors read and write the
 * private state from outside.
 */
public final class PlaybackControlBinding extends AudioPlayerViewHolder {
   private Playable playable;
   /**
    * Set by a touch starting on the seek bar, so that progress changes made in code are not sent
    * as seeks.
    */
   private boolean tracking;
   private int progress;
   private final Context context;
   private final PlaybackViews views;
   private final PlaybackController controller;

   public PlaybackControlBinding(Context mContext, PlaybackViews binding, PlaybackController controller) {
      super(binding.getRoot());
      this.context = mContext;
      this.views = binding;
      this.controller = controller;
      this.setUpListeners();
   }

   /**
    * Called once from the constructor, so the listeners are attached before any bind.
    */
   private final void setUpListeners() {
      this.views.playButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            PlaybackStatus status;
            // The controller's play is called only when the status is PLAY. A PLAYING status leads
            // to pause, CORRUPT shows a toast, and any other status, or no playable, does nothing.
            if (PlaybackControlBinding.this.playable == null || PlaybackControlBinding.this.playable.getStatus() != PlaybackStatus.PLAY) {
               if (PlaybackControlBinding.this.playable == null) {
                  status = null;
               } else {
                  status = PlaybackControlBinding.this.playable.getStatus();
               }

               if (status == PlaybackStatus.PLAYING) {
                  PlaybackController playbackController = PlaybackControlBinding.this.controller;
                  if (playbackController != null) {
                     playbackController.pause(PlaybackControlBinding.this.playable);
                  }
               } else {
                  if (PlaybackControlBinding.this.playable == null) {
                     status = null;
                  } else {
                     status = PlaybackControlBinding.this.playable.getStatus();
                  }

                  if (status == PlaybackStatus.CORRUPT) {
                     Toast.makeText((Context)PlaybackControlBinding.this.context, (CharSequence)StringResources.getString(PlaybackControlBinding.this.context, 2131888521), 0).show();
                  }
               }
            } else {
               PlaybackController playbackController = PlaybackControlBinding.this.controller;
               if (playbackController != null) {
                  playbackController.play(PlaybackControlBinding.this.playable);
               }
            }

         }
      });
      this.views.seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Updated for every change, including calls to setSeekProgress, but it is only sent to
            // the controller after a touch drag.
            PlaybackControlBinding.this.progress = progress;
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
            PlaybackControlBinding.this.tracking = true;
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
            if (PlaybackControlBinding.this.tracking) {
               PlaybackController playbackController = PlaybackControlBinding.this.controller;
               if (playbackController != null) {
                  // The playable may still be null here if bind was never called.
                  playbackController.seekTo(PlaybackControlBinding.this.playable, PlaybackControlBinding.this.progress);
               }

               // Reset so that a later drag starts from a clean value.
               PlaybackControlBinding.this.progress = 0;
            }

            PlaybackControlBinding.this.tracking = false;
         }
      }));
   }

   @Override
   public void bind(Playable audioField) {
      // audioField.getStatus is called on the next line, so a null argument throws.
      this.playable = audioField;
      this.updateStatus(audioField.getStatus());
      this.views.labelText.setText((CharSequence)audioField.getLabel());
   }

   @Override
   public void setMax(int max) {
   }

   @Override
   public void setSeekProgress(int progress) {
      // Animates the seek bar; the listener above records the new value, but tracking stays false.
      this.views.seekBar.setProgress(progress, true);
   }

   @Override
   public void updateStatus(PlaybackStatus status) {
      // Only PLAYING shows the playing indicator in place of the label; every other status shows
      // the label and the other button icon.
      if (status == PlaybackStatus.PLAYING) {
         this.views.playingIndicator.setVisibility(View.VISIBLE);
         this.views.labelText.setVisibility(View.GONE);
         this.views.playButton.setImageDrawable(ResourceDrawables.getDrawable(this.context.getResources(), 2131231837, null));
      } else {
         this.views.playingIndicator.setVisibility(View.GONE);
         this.views.labelText.setVisibility(View.VISIBLE);
         this.views.playButton.setImageDrawable(ResourceDrawables.getDrawable(this.context.getResources(), 2131231847, null));
      }

   }

   @Override
   public void setSubtitle(String duration) {
      this.views.subtitleText.setText((CharSequence)duration);
   }

   public static final Playable getPlayable(PlaybackControlBinding binding) {
      return binding.playable;
   }

   public static final PlaybackController getController(PlaybackControlBinding binding) {
      return binding.controller;
   }

   public static final Context getContext(PlaybackControlBinding binding) {
      return binding.context;
   }

   public static final void setProgress(PlaybackControlBinding binding, int value) {
      binding.progress = value;
   }

   public static final int getProgress(PlaybackControlBinding binding) {
      return binding.progress;
   }

   public static final void setTracking(PlaybackControlBinding binding, boolean value) {
      binding.tracking = value;
   }

   public static final boolean isTracking(PlaybackControlBinding binding) {
      return binding.tracking;
   }
}
