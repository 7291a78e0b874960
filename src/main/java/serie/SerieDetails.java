package serie;

import com.quavera.latinotv.data.local.entity.Media;

/**
 * The details reply of one series (SerieDetailViewModel.details): the series record itself, with
 * its seasons, genres, casts and links, as the series routes return it.
 */
public class SerieDetails extends Media {
}
