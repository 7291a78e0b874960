package app.download.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavera.latinotv.databinding.FragmentDownloadsBinding;
import com.quavera.latinotv.di.Injectable;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;
import com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.List;

import facade.FileSystemFacade;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.AdManager;
import settings.SettingsManager;

/**
 * The downloads tab: the download manager's records (DownloadInfo rows of its AppDatabase), the
 * list refreshed on every change, with a text while there are none. The injectors
 * (app.injection.DownloadFragmentMembersInjector, ConsentCallbackInjector) fill the public fields.
 */
public class DownloadFragmentBase extends Fragment implements Injectable {

    public AdManager adManager;
    public SettingsManager appSettings;
    /** The same settings, as the players of the downloads sheet name them (set in onViewCreated). */
    public SettingsManager settingsManager;
    /** Finds a download's file in its folder; set by the injector (AppComponent.fill by name). */
    public FileSystemFacade downloadManager;

    public FragmentDownloadsBinding binding;
    public DownloadsAdapter adapter;
    private Disposable subscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentDownloadsBinding.inflate(inflater, container, false);
        adapter = new DownloadsAdapter(this);
        binding.downloadList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.downloadList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingsManager = appSettings;
        subscription = AppDatabase.getInstance(requireContext()).downloadDao().getDownloads()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDownloads);
    }

    private void showDownloads(List<DownloadInfo> infos) {
        List<DownloadItem> items = new ArrayList<>();
        for (DownloadInfo info : infos) {
            InfoAndPieces row = new InfoAndPieces();
            row.info = info;
            items.add(new DownloadItem(row));
        }
        adapter.setItems(items);
        binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (subscription != null) {
            subscription.dispose();
        }
        super.onDestroyView();
    }
}
