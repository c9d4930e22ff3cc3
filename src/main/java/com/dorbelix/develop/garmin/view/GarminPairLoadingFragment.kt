/*
 * Drives a device pairing flow: it registers a delegate on the shared connection service, starts
 * pairing when the activity-scoped view model emits a scanned device, and turns service callbacks
 * into status values on its own view model. One status observer then swaps child fragments in the
 * parent fragment manager. When a passkey is requested, the spinner is removed and an auth-code
 * entry is added. When that entry's OK button posts Pairing, the code is submitted and a spinner
 * is added again. On failure the spinner is removed and this fragment's message and button show
 * instead. Back press and view destruction both stop pairing.
 */
package com.dorbelix.develop.garmin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.leanback.app.ErrorSupportFragment
import androidx.lifecycle.Observer
import com.garmin.health.AuthCompletion
import com.garmin.health.Device
import com.garmin.health.ScannedDevice
import com.orhanobut.logger.Logger
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.FragmentGarminAuthCompletionBinding
import com.dorbelix.develop.databinding.FragmentGarminLoadingBinding
import com.dorbelix.develop.garmin.GarminConnectionServiceDelegate
import com.dorbelix.develop.garmin.GarminConnectionServiceImpl
import com.dorbelix.develop.garmin.control.GarminMainViewModel
import com.dorbelix.develop.garmin.control.GarminPairLoadingViewModel

/**
 * This fragment show the loading spinner and error messages for pairing.
 */
class GarminPairLoadingFragment : ErrorSupportFragment() {

    private val mainViewModel: GarminMainViewModel by activityViewModels()
    private val loadingViewModel: GarminPairLoadingViewModel by viewModels()
    private val garminConnectionService = GarminConnectionServiceImpl.getInstance()
    /**
     * Each callback only maps a service event to a status value; all UI work happens later in the
     * status observer in onViewCreated.
     */
    private val garminConnectionServiceDelegate = object : GarminConnectionServiceDelegate() {
        override fun didConnectDevice(device: Device) {
            super.didConnectDevice(device)
            loadingViewModel.pairingStatus.postValue(GarminPairLoadingViewModel.PairingStatus.Connected)
        }

        override fun didPairDevice(device: Device) {
            super.didPairDevice(device)
            loadingViewModel.pairingStatus.postValue(GarminPairLoadingViewModel.PairingStatus.Success)
        }

        override fun didFailToPair() {
            super.didFailToPair()
            loadingViewModel.pairingStatus.postValue(GarminPairLoadingViewModel.PairingStatus.Failure)
        }

        // Stores the completion before posting Auth so that the Pairing branch can later hand it
        // the entered passkey; unlike the other callbacks it does not call super.
        override fun willAuthCompletion(authCompletion: AuthCompletion) {
            mAuthCompletion = authCompletion
            loadingViewModel.pairingStatus.postValue(GarminPairLoadingViewModel.PairingStatus.Auth)
        }
    }
    /**
     * Only assigned in the Pairing branch, while the Auth and Failure branches remove it, so a
     * Pairing status must be handled before either of them.
     */
    private lateinit var spinnerFragment: SpinnerFragment
    private var authCompletionFragment: AuthCompletionFragment? = null
    /**
     * Stays null until a passkey is requested; while null, the Pairing branch only adds a spinner.
     */
    private var mAuthCompletion: AuthCompletion? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Added here and removed in onDestroyView, so service callbacks reach this fragment only
        // while its view exists.
        garminConnectionService.addDelegate(garminConnectionServiceDelegate)

        // Every scanned device emitted by the activity view model starts a new pairing attempt.
        mainViewModel.willPairDevice.observe(viewLifecycleOwner) { scannedDevice ->
            garminConnectionService.startPairing(requireContext(), scannedDevice)
        }

        loadingViewModel.pairingStatus.observe(viewLifecycleOwner) { pairingStatus ->
            Logger.d("pairingStatus = $pairingStatus")
            // Status values without a branch here are ignored.
            when (pairingStatus) {
                GarminPairLoadingViewModel.PairingStatus.Connected -> {
                    Toast.makeText(requireContext(), "Connected Success", Toast.LENGTH_SHORT).show()
                    // Connected hands navigation to the activity view model, whereas Success below
                    // only shows a toast.
                    mainViewModel.destination.postValue(Destination.Connected)
                }
                GarminPairLoadingViewModel.PairingStatus.Success -> {
                    Toast.makeText(requireContext(), "Pair Success", Toast.LENGTH_SHORT).show()
                }
                // Reuses this fragment's error layout: it sets the message, button and background,
                // removes the spinner, and makes the button post Cancel.
                GarminPairLoadingViewModel.PairingStatus.Failure -> {
                    setMessage(getString(R.string.did_fail_to_pair))
                    setButtonText(getString(R.string.agree))
                    setDefaultBackground(true)
                    parentFragmentManager.beginTransaction()
                        .remove(spinnerFragment)
                        .commit()
                    setButtonClickListener {
                        mainViewModel.destination.postValue(Destination.Cancel)
                    }
                }
                GarminPairLoadingViewModel.PairingStatus.Auth -> {
                    // A new entry fragment is created for each Auth status and added to the main
                    // container, tagged with its simple class name; the spinner is removed in a
                    // separate transaction first.
                    authCompletionFragment = AuthCompletionFragment()
                    parentFragmentManager.beginTransaction()
                        .remove(spinnerFragment)
                        .commit()
                    parentFragmentManager.beginTransaction()
                        .add(
                            R.id.frame_layout_container_main,
                            authCompletionFragment!!,
                            AuthCompletionFragment::class.simpleName
                        )
                        .commit()
                }
                // The entered code is parsed as an integer, and missing or non-numeric text
                // becomes 0: "123456" gives 123456, while "12a" gives 0. The entry fragment is
                // removed only when a completion is pending.
                GarminPairLoadingViewModel.PairingStatus.Pairing -> {
                    mAuthCompletion?.let { completion ->
                        completion.setPasskey(
                            loadingViewModel.inputAuthCode.value?.toIntOrNull() ?: 0
                        )
                        parentFragmentManager.beginTransaction()
                            .remove(authCompletionFragment!!)
                            .commit()
                    }

                    // A fresh spinner replaces the reference, so later remove calls target the
                    // spinner currently shown.
                    spinnerFragment = SpinnerFragment()
                    parentFragmentManager.beginTransaction()
                        .add(
                            R.id.frame_layout_container_main,
                            spinnerFragment,
                            SpinnerFragment::class.java.simpleName
                        )
                        .commit()
                }
                else -> {}
            }
        }

        // On back press, stop pairing and navigate to the cancel destination.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Stops the pairing before asking the activity to navigate to Cancel.
                override fun handleOnBackPressed() {
                    garminConnectionService.stopPairing()
                    mainViewModel.destination.postValue(Destination.Cancel)
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pairing still running before the delegate is detached, so no attempt continues
        // without a listener.
        garminConnectionService.stopPairing()
        garminConnectionService.removeDelegate(garminConnectionServiceDelegate)
    }

    /**
     * This is static fragment for showing spinner loading.
     */
    class SpinnerFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // attachToRoot is false because the fragment manager attaches the returned view to the
            // container itself.
            return FragmentGarminLoadingBinding.inflate(inflater, container, false).root
        }
    }

    /**
     * This fragment shows the auth code entry.
     */
    class AuthCompletionFragment : Fragment() {

        /**
         * Scopes the view model to the fragment found under GarminPairLoadingFragment's simple
         * name, so it is the same instance as the outer fragment's loadingViewModel; the !! throws
         * if no fragment is registered under that tag.
         */
        private val loadingViewModel: GarminPairLoadingViewModel by viewModels(
            ownerProducer = {
                parentFragmentManager.findFragmentByTag(GarminPairLoadingFragment::class.simpleName)!!
            }
        )

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return FragmentGarminAuthCompletionBinding
                .inflate(inflater, container, false)
                .apply {
                    // Gives the layout's bindings the shared view model, which is where the
                    // Pairing branch reads inputAuthCode.
                    viewModel = loadingViewModel
                }.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Posting Pairing on the shared model hands control back to the outer fragment's
            // observer, which submits the code and removes this fragment.
            view.findViewById<Button>(R.id.button_ok).setOnClickListener {
                loadingViewModel.pairingStatus.postValue(GarminPairLoadingViewModel.PairingStatus.Pairing)
            }
        }
    }
}
