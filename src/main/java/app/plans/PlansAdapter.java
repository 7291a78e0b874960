package app.plans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPlansBinding;
import settings.AppSettings;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.plans.Plan;

import java.util.List;

public final class PlansAdapter extends RecyclerView.Adapter {
    public List<Plan> plans;
    public AppSettings viewModel;

    /** Where the home tab's plans dialog and drawer build the adapter: none of these are kept but the settings. */
    public PlansAdapter() {
    }

    /**
     * The home tab's form. Only the settings are used by the rows (through viewModel); the other
     * collaborators are those the home screen hands every adapter.
     */
    public PlansAdapter(Context context, repository.AdManager repository, AppSettings settings,
            settings.ApiConfig session, settings.AdConfig2 adConfig, repository.Analytics analytics,
            app.payment2.ImageLoader imageLoader) {
        this.viewModel = settings;
    }

    /** The settings the rows read, under the name the plans dialog uses (same as viewModel). */
    public AppSettings getSettingsManager() {
        return viewModel;
    }

    public void setSettingsManager(AppSettings settings) {
        this.viewModel = settings;
    }

    @Override
    public final int getItemCount() {
        List<Plan> list = this.plans;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder plansViewHolder = (PlanViewHolder) holder;
        final Plan currentItem = plansViewHolder.adapter.plans.get(position);
        ItemPlansBinding binding = plansViewHolder.binding;
        Context context = binding.container.getContext();
        binding.name.setText(currentItem.getName());
        binding.price.setText(currentItem.getPrice() + " " + currentItem.getCurrency());
        binding.description.setText(currentItem.getDescription());
        PaymentOptionClickListener listener = new PaymentOptionClickListener(plansViewHolder, context, currentItem, 0);
        binding.container.setOnClickListener(listener);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = ItemPlansBinding.LAYOUT;
        ItemPlansBinding binding = ItemPlansBinding.inflate(inflater, parent, false);
        return new PlanViewHolder(binding);
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final ItemPlansBinding binding;
        // Adapter that owns this holder
        final PlansAdapter adapter = PlansAdapter.this;

        public PlanViewHolder(@NonNull ItemPlansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
