/*
 * Screen for choosing and managing the user's profiles. onCreate injects the fields, binds the
 * view model and lays profiles out in a three-column grid. It starts loading profiles and wires
 * the buttons and adapter item clicks. ProfilesLoadObserver fills the adapter when the user
 * request returns. onActivityResult uploads a picked avatar file as a multipart request, together
 * with userIdText and the device id. After a successful upload the profiles are loaded again so
 * the grid reflects the change.
 */
package com.quavera.latinotv.ui.users

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import bindings.ActivityProfilesSelectionBinding
import com.criteo.publisher.d1_2
import com.criteo.publisher.e1_2
import com.facebook.login.widget.d_2
import com.quavera.latinotv.R
import com.quavera.latinotv.di.Injectable
import io.reactivex.rxjava3.disposables.Disposable
import handlers.AddProfileClickListener
import app.handlers2.GenresClickListener
import app.player.ui.ProfileClickListener
import mainthread.MainScheduler
import ui.auth.flow.NavigationClickListener
import manage.ProfilesViewModel
import settings.ApiConfig
import settings.AdConfig2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import observers.ResultObserver
import repository.ReviewRepository
import schedulers.IoScheduler
import app.support.AndroidInjectionHelper
import app.payment2.SpacingDecoration
import app.payment2.ViewUtils
import java.io.File
import javax.inject.Inject

class UserProfiles : AppCompatActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var profileStore: ApiConfig

    @Inject
    lateinit var userSession: AdConfig2

    @Inject
    lateinit var tokenStore: AdConfig2

    @Inject
    lateinit var apiService: ReviewRepository

    /** The same user repository, under the name the profile form's click listener reads. */
    val repository: ReviewRepository get() = apiService

    lateinit var binding: ActivityProfilesSelectionBinding

    @Inject
    lateinit var viewModel: ProfilesViewModel

    @Inject
    lateinit var profilesAdapter: ProfilesAdapter

    @Inject
    lateinit var prefsEditor: SharedPreferences.Editor

    /**
     * Read as the user id part of the avatar upload; it must be assigned before onActivityResult
     * gets RESULT_OK, or that read throws UninitializedPropertyAccessException.
     */
    lateinit var userIdText: String

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injected before super.onCreate so viewModel and profilesAdapter exist when they are
        // bound and attached below.
        AndroidInjectionHelper.injectActivity(this)
        super.onCreate(savedInstanceState)

        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_profiles_selection)

        binding.setViewModel(viewModel)

        binding.recyclerViewProfiles.setHasFixedSize(true)

        binding.recyclerViewProfiles.setLayoutManager(GridLayoutManager(this, 3))

        // The span count of 3 matches the grid's column count; the spacing is defaultFlags (0) dp
        // converted to pixels.
        binding.recyclerViewProfiles.addItemDecoration(SpacingDecoration(3, ViewUtils.dpToPx(this, defaultFlags)))

        binding.recyclerViewProfiles.setAdapter(profilesAdapter)

        // The request is asynchronous, so the click listeners below are set before any profiles
        // arrive on the main thread.
        loadUserProfiles(this)

        binding.editProfiles.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(
                this,
                2
            )
        )

        binding.addProfile.setOnClickListener(AddProfileClickListener(this, 2))

        binding.doneButton.setOnClickListener(GenresClickListener(this, 2))

        binding.backButton.setOnClickListener(ProfileClickListener(this, 1))

        binding.closeButton.setOnClickListener(d_2(this, 2))

        // The explicit true == comparison sends both null and false to the manage_profiles string.
        if (true == viewModel.editMode.b) viewModel.title.r(getString(R.string.editmod_profiles))
        else viewModel.title.r(getString(R.string.manage_profiles))

        binding.manageProfiles.setOnClickListener(NavigationClickListener(this, 0))

        profilesAdapter.onItemClickListener = d1_2(this)
        profilesAdapter.onItemLongClickListener = e1_2(this)
    }

    /**
     * Fetches the user with getUser(), subscribed on IoScheduler.background and delivered through
     * MainScheduler.get(), and hands the result to a ProfilesLoadObserver for the given activity.
     * It is called from onCreate and again after a successful avatar upload.
     */
    private fun loadUserProfiles(
        thisActivity: UserProfiles
    ) {
        apiService.api.getUser()
            .subscribeOn(IoScheduler.background)
            .observeOn(MainScheduler.get())
            .subscribe(ProfilesLoadObserver(thisActivity))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so any request code that returns RESULT_OK is handled as an
        // avatar pick.
        if (resultCode == RESULT_OK) {
            val uri = data!!.data

            // The !! calls throw if the result has no Intent, URI or path; the file is opened from
            // the URI's path string directly.
            val file = File(uri!!.path!!)

            // No media type is passed, so the file body carries no content type.
            val requestBody = file.asRequestBody()

            val textBody = "multipart/form-data".toMediaType()

            // Part.create without headers gives a part with no Content-Disposition name or
            // filename.
            val fileToUpload = MultipartBody.Part.create(requestBody)

            // The text fields are sent as bodies typed multipart/form-data.
            val userId = userIdText.toRequestBody(textBody)

            val deviceId = ViewUtils.deviceId().toString().toRequestBody(textBody)

            // The upload is subscribed on IoScheduler.io and delivered on the main thread, so the
            // toasts and the reload below run on the UI thread.
            apiService.api.uploadProfileAvatar(fileToUpload, userId, deviceId)
                .subscribeOn(IoScheduler.io)
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<Any> {

                    override fun onNext(obj: Any) {
                        Toast.makeText(
                            this@UserProfiles,
                            R.string.profile_updated, Toast.LENGTH_SHORT
                        ).show()
                        // Reloads the profiles so the grid picks up the new avatar.
                        loadUserProfiles(this@UserProfiles)

                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(ex: Throwable) {
                        Toast.makeText(
                            this@UserProfiles,
                            R.string.profile_update_error, Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onComplete() {

                    }

                })
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Used as the dp value for the grid item spacing, which gives no extra space between
         * items.
         */
        const val defaultFlags = 0
    }
}
