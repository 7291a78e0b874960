/*
 * One click listener that serves three screens, chosen by mode, with its Object fields cast
 * differently in each branch. Mode 0 posts a comment: it sends the EditText's text and the episode
 * id, as a string, to the API on the IO scheduler, and a CommentSubmitSubscriber handles the
 * result on the main thread. If the text is empty it shows a prompt instead. Mode 1 plays the
 * first quality link of a latest episode, and any other mode opens a given link string for it.
 * Both of these hide the dialog held in target.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.episode.dialogs.EpisodeDialogHolder;
import app.episode.dialogs.EpisodeAdapter;
import app.episode.dialogs.LatestEpisodeAdapter;
import app.payment2.ViewUtils;

import settings.AppSettings;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import mainthread.MainScheduler;
import repository.AdManager;
import quality.QualityItem;
import schedulers.IoScheduler;

import java.util.ArrayList;

public final class MultiActionClickListener3 implements View.OnClickListener {

   // Selects which of the three click actions this listener performs.
   public final int mode;
   public final Object owner;
   public final Object value;
   public final Object payload;
   /**
    * Typed as KeyEvent.Callback so it can hold either the comments RecyclerView in mode 0 or a
    * Dialog in the other modes, since both View and Dialog implement that interface.
    */
   public final KeyEvent.Callback target;


   public MultiActionClickListener3(Object owner, Object value, Object payload, KeyEvent.Callback target, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.value = value;
      this.payload = payload;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         CommentsLoadObserver observer = (CommentsLoadObserver)this.owner;
         observer.getClass();
         EditText editText = (EditText)this.value;
         Editable editable = editText.getText();
         DetailsPresenter2 presenter = observer.owner;
         // A null or empty Editable shows the prompt toast; any other text is sent as it is.
         if(editable != null && editable.length() > 0) {
            AdManager adManager = presenter.adManager;
            String commentText = editText.getText().toString();
            // payload must be an Integer here. It is sent as a string and also kept as the id for
            // reloading comments after success.
            Integer episodeId = (Integer)this.payload;
            String id = String.valueOf(episodeId);
            adManager.api.addEpisodeComment(commentText, id).subscribeOn(IoScheduler.io).observeOn(MainScheduler.mainThread()).subscribe(new CommentSubmitSubscriber(observer, editText, episodeId, (RecyclerView)this.target));
         } else {
            Toast.makeText(presenter.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
         }
         break;
      case 1:
         LatestEpisodeAdapter.SearchViewHolder holder = ((EpisodeDialogHolder)this.owner).binding;
         Context context = holder.outer.context;
         // Only the first quality item is used, so an empty list throws.
         String url = ((QualityItem)((ArrayList)this.value).get(0)).url;
         AppSettings settings = holder.outer.settings;
         ViewUtils.playLatestEpisodeLink(context, url, (LatestEpisodes)this.payload);
         ((Dialog)this.target).hide();
         break;
      default:
         // In this mode value is the link itself, not a list.
         ViewUtils.openLatestEpisodeLink(((EpisodeAdapter.EpisodeViewHolder) this.owner).outer.context, (String)this.value, (LatestEpisodes)this.payload);
         ((Dialog)this.target).hide();
      }

   }
}
