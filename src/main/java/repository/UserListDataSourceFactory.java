/*
 * Hands the paging library a new UserListDataSource for the same user id and list type on each
 * request, so a refreshed list reloads from page 1 with the same query.
 */
package repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiService;

/** Builds a {@link UserListDataSource} for one user and list type on each (re)load. */
public class UserListDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final ApiService api;
    public final String userId;
    public final String type;

    public UserListDataSourceFactory(ApiService api, String userId, String type) {
        this.api = api;
        this.userId = userId;
        this.type = type;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // A fresh source is needed on each call because an invalidated DataSource cannot load
        // again.
        return new UserListDataSource(api, userId, type);
    }
}
