package comments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavera.latinotv.R;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.AdManager;
import repository.MediaRepository;
import settings.AdConfig2;
import settings.ApiConfig;

/**
 * The list of the comments sheet (layout dialog_comments, list rv_comments) of the movie, serie,
 * anime and episode screens. The screens fill it with setComments(comments, context, account
 * store, repository) each time the comments are loaded or a comment was sent.
 *
 * <p>Each row (item_comment) shows the author's avatar and name, the date and the text. The
 * signed-in user's own comments (same user id as the account store's) get a delete button, which
 * deletes the comment on the server through the repository's API and then asks the screen's
 * {@link CommentLoginListener} to load the comments again. The screens set that listener under
 * the names listener, callback or commentListener.
 */
public class CommentDialog extends RecyclerView.Adapter<CommentDialog.CommentViewHolder> {

    /** Reloads the comments of the sheet's title or episode. */
    public interface CommentLoginListener {

        /** Load the comments again (name used by the series and episode screens). */
        default void onLogin() {
        }

        /** Load the comments again (name used by the anime screen). */
        default void refreshComments() {
        }
    }

    public CommentLoginListener listener;
    public CommentLoginListener callback;
    public CommentLoginListener commentListener;

    private final List<Comment> comments = new ArrayList<>();
    private Context context;
    private ApiConfig authManager;
    /** API used to delete a comment; null when the screen gave no repository with one. */
    private ApiService api;

    public CommentDialog() {
    }

    public void setComments(List<Comment> comments, Context context, ApiConfig authManager, MediaRepository repository) {
        fill(comments, context, authManager, repository != null ? repository.api : null);
    }

    public void setComments(List<Comment> comments, Context context, ApiConfig authManager, AdManager repository) {
        fill(comments, context, authManager, repository != null ? repository.api : null);
    }

    /**
     * The comments of an episode of {@code mediaId} (the episode menu's comments dialog); the rows
     * are shown without the delete button.
     */
    public void bindComments(List<Comment> comments, Context context, String mediaId, ApiConfig authManager) {
        fill(comments, context, authManager, null);
    }

    /** The token store carries no API: the rows are shown without the delete button. */
    public void setComments(List<Comment> comments, Context context, ApiConfig authManager, AdConfig2 tokenStore) {
        fill(comments, context, authManager, null);
    }

    /** The comments of a reply, for a screen that gives its settings instead of a repository. */
    public void setData(List<Comment> comments, Context context, ApiConfig authManager, settings.SettingsManager settings) {
        fill(comments, context, authManager, null);
    }

    private void fill(List<Comment> comments, Context context, ApiConfig authManager, ApiService api) {
        this.comments.clear();
        if (comments != null) {
            this.comments.addAll(comments);
        }
        this.context = context;
        this.authManager = authManager;
        this.api = api;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        final Comment comment = comments.get(position);
        holder.userName.setText(comment.getUserName());
        holder.date.setText(comment.getCreatedAt());
        holder.text.setText(comment.getComment());
        if (!TextUtils.isEmpty(comment.getUserAvatar())) {
            Glide.with(holder.avatar.getContext()).load(comment.getUserAvatar()).circleCrop().into(holder.avatar);
        } else {
            Glide.with(holder.avatar.getContext()).clear(holder.avatar);
            holder.avatar.setImageDrawable(null);
        }
        if (api != null && comment.getId() != null && isOwnComment(comment)) {
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(v -> deleteComment(comment, holder.delete));
        } else {
            holder.delete.setVisibility(View.GONE);
            holder.delete.setOnClickListener(null);
        }
    }

    private boolean isOwnComment(Comment comment) {
        if (authManager == null || comment.getUserId() == null) {
            return false;
        }
        Integer userId = authManager.getUser().getId();
        return userId != null && userId.equals(comment.getUserId());
    }

    private void deleteComment(final Comment comment, final Button button) {
        button.setEnabled(false);
        api.deleteMediaComment(String.valueOf(comment.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    button.setEnabled(true);
                    int index = comments.indexOf(comment);
                    if (index >= 0) {
                        comments.remove(index);
                        notifyItemRemoved(index);
                    }
                    reload();
                }, error -> {
                    button.setEnabled(true);
                    Context toastContext = context != null ? context : button.getContext();
                    Toast.makeText(toastContext, R.string.comment_delete_failed, Toast.LENGTH_SHORT).show();
                });
    }

    /** Asks the screen to load the comments again; each listener name is told once. */
    private void reload() {
        List<CommentLoginListener> told = new ArrayList<>();
        for (CommentLoginListener l : new CommentLoginListener[]{listener, callback, commentListener}) {
            if (l != null && !told.contains(l)) {
                told.add(l);
                l.onLogin();
                l.refreshComments();
            }
        }
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView userName;
        public final TextView date;
        public final TextView text;
        public final Button delete;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.comment_user_avatar);
            userName = itemView.findViewById(R.id.comment_user_name);
            date = itemView.findViewById(R.id.comment_date);
            text = itemView.findViewById(R.id.comment_text);
            delete = itemView.findViewById(R.id.comment_delete);
        }
    }
}
