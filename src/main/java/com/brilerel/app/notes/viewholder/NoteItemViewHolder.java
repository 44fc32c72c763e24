/*
 * Renders one note row: bind fills the text, author and time, and either shows the attachment box
 * with an icon chosen from the file extension or hides it when there is no attachment. Taps on the
 * row and on the attachment icon or name all report the holder's adapter position to the same
 * listener, which may be null. ButterKnife.bind in the constructor fills the @BindView fields, so
 * it must run before bind.
 */
package com.brilerel.app.notes.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import common.DateFormatter;
import common.FileExtensions;
import common.Note;
import common.NoteDateCategory;

import o.NotesAdapter.OnNoteClickListener;

 public class NoteItemViewHolder extends RecyclerView.ViewHolder {


     @BindView(R.id.noteDetail)
     TextView noteDetail;
     @BindView(R.id.addedByName)
     TextView addedByName;
     @BindView(R.id.attachFileName)
     TextView attachFileName;
     @BindView(R.id.dateTime)
     TextView dateTime;
     @BindView(R.id.attachFileImage)
     ImageView attachFileImage;
     @BindView(R.id.addedBy)
     TextView addedBy;
     @BindView(R.id.layoutAttachmentBox)
     RelativeLayout layoutAttachmentBox;
     private Note note;
     private Context context;
     private OnNoteClickListener listener;

     public NoteItemViewHolder(View view, OnNoteClickListener listener) {
         super(view);
         ButterKnife.bind(this, view);
         context = view.getContext();
         this.listener = listener;
     }

     @OnClick(R.id.parent_layout)
     void onItemClick() {
         if (listener != null) {
             // getAdapterPosition can be RecyclerView.NO_POSITION, -1, during an adapter update or
             // removal; the listener receives that value as is.
             listener.onNoteClicked(getAdapterPosition());
         }
     }
     @OnClick(value = {R.id.attachFileImage,R.id.attachFileName})
     void onAttachFileClick() {
         if (listener != null) {
             // Same call as a row tap, so the listener can't tell an attachment tap from a row
             // tap.
             listener.onNoteClicked(getAdapterPosition());
         }
     }
     public void bind(Note response) {

         this.note = response;
         // trim is called directly, so a note must have non-null detail text; surrounding
         // whitespace is dropped.
         noteDetail.setText(response.getNoteDetail().trim());
         addedByName.setText(response.getAddedByName());
         setDateTime(response);

         // Null and empty names both hide the attachment views; the else branch sets them visible
         // again because a reused holder may have hidden them for an earlier note.
         if (response.getAttachmentName() == null || response.getAttachmentName().isEmpty()) {
             layoutAttachmentBox.setVisibility(View.GONE);
             attachFileImage.setVisibility(View.GONE);
             attachFileName.setVisibility(View.GONE);
         } else {
             setAttachmentIcon(response);
             layoutAttachmentBox.setVisibility(View.VISIBLE);
             attachFileImage.setVisibility(View.VISIBLE);
             attachFileName.setVisibility(View.VISIBLE);
             attachFileName.setText(response.getAttachmentName());
             attachFileImage.setClickable(true);
             attachFileName.setClickable(true);
         }
     }
     private void setAttachmentIcon(Note response){
         try {
             String attachFileExension = response.getAttachmentName();
             // Keeps what follows the last dot, trimmed and lower-cased: Report.PDF gives pdf, and
             // a name with no dot yields the whole name since lastIndexOf returns -1 and substring
             // starts at 0.
             attachFileExension = attachFileExension.substring(attachFileExension.lastIndexOf(".") + 1).trim().toLowerCase();
             // Sets are checked in the order image, video, audio, document, archive; the first
             // match sets the icon and anything unmatched gets the generic one.
             if (FileExtensions.imageExtensions.contains(attachFileExension)) {
                 attachFileImage.setImageResource(R.drawable.ic_picture_bluegrey_500_24dp);
             } else if (FileExtensions.videoExtensions.contains(attachFileExension)) {
                 attachFileImage.setImageResource(R.drawable.ic_video_bluegrey_500_24dp);
             } else if (FileExtensions.audioExtensions.contains(attachFileExension)) {
                 attachFileImage.setImageResource(R.drawable.ic_mic_bluegrey_500_24dp);
             } else if (FileExtensions.documentExtensions.contains(attachFileExension)) {
                 attachFileImage.setImageResource(R.drawable.ic_document_bluegrey_500_24dp);
             } else if (FileExtensions.archiveExtensions.contains(attachFileExension)) {
                 attachFileImage.setImageResource(R.drawable.ic_archive_bluegrey_500_24dp);
             } else {
                 attachFileImage.setImageResource(R.drawable.ic_common_bluegrey_500_24dp);
             }

         } catch (Exception ex) {
         }
     }
     private void setDateTime(Note response){
         String formattedDate;
         // The modified time is parsed with seconds and shifted to local time; category 1 shows
         // only the clock time, such as 03:45 PM, while 2 and 3 share a format with a leading
         // space, day, short month and time; other categories leave the text unchanged.
         switch (NoteDateCategory.getDateCategory(response)) {

             case 1: // today
                 formattedDate = DateFormatter.formatDate(DateFormatter.toLocalTime(DateFormatter.parseDate(response.getModifiedDate(), "yyyy-MM-dd HH:mm:ss")),"hh:mm aa");
                 dateTime.setText(formattedDate);
                 break;
             case 3: // previous month
             case 2: // yesterday
                 formattedDate = DateFormatter.formatDate(DateFormatter.toLocalTime(DateFormatter.parseDate(response.getModifiedDate(), "yyyy-MM-dd HH:mm:ss")),  " dd MMM, hh:mm aa");
                 dateTime.setText( formattedDate);
                 break;
         }
     }

}
