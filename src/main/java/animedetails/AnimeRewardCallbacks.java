package animedetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

/**
 * Only a finished video acts, by playing history for media. Load failures, show failures, expiry
 * and closing do nothing here, so none of them starts playback on their own.
 */
public final class AnimeRewardCallbacks implements RewardedVideoCallbacks {
        public final Media media;
        public final History history;
        public final AnimeDetailsActivity activity;

        /**
         * history and media are held as given and used when the video finishes.
         */
        public AnimeRewardCallbacks(History history, Media media, AnimeDetailsActivity activity) {
                this.activity = activity;
                this.history = history;
                this.media = media;
        }

        // Implementación de los métodos de RewardedVideoCallbacks

        @Override
        public final void onRewardedVideoFinished(double p0, String p1) {
                // Este método se llama cuando el anuncio de video recompensado ha finalizado.
                activity.playFromHistory(history, media);
        }

        @Override
        public final void onRewardedVideoClicked() {
                // Se llama cuando el usuario hace clic en el video recompensado.
        }

        @Override
        public final void onRewardedVideoExpired() {
                // Se llama cuando el video recompensado ha expirado.
        }

        @Override
        public final void onRewardedVideoLoaded(boolean p0) {
                // Se llama cuando el video recompensado ha sido cargado.
        }

        @Override
        public final void onRewardedVideoFailedToLoad() {
                // Se llama cuando el video recompensado no se pudo cargar.
        }

        @Override
        public final void onRewardedVideoShowFailed() {
                // Se llama cuando el video recompensado no se pudo mostrar.
        }

        @Override
        public final void onRewardedVideoShown() {
                // Se llama cuando el video recompensado se muestra al usuario.
        }

        @Override
        public final void onRewardedVideoClosed(boolean p0) {
                // Se llama cuando el video recompensado se cierra.
        }
}
