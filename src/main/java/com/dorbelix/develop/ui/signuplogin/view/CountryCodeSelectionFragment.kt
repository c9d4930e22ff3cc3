/*
 * Shows a Leanback vertical grid of country and calling codes in two sections, commonly used and
 * all, each under a title string, and sends the chosen code back to the shared activity view
 * model. onStart calls load only while the grid is empty. load fetches both lists from the account
 * kit's country code handler on the IO scheduler, flattens them into one title-and-entry list, and
 * appends it to the ArrayObjectAdapter on the main thread. The presenter selector draws String
 * items as titles and CountryCodeEntity items as rows. On bind, the row for the view model's
 * current code is highlighted, and clicking a row stores its codes and goes back.
 */
package com.dorbelix.develop.ui.signuplogin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.ItemBridgeAdapter
import com.dorbelix.accountkit.data.entity.CountryCodeEntity
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentCountryCodeSelectionBinding
import com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel
import com.dorbelix.develop.ui.signuplogin.presenter.CountryCodePresenter
import com.dorbelix.develop.ui.signuplogin.presenter.CountryCodeTitlePresenter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class CountryCodeSelectionFragment : BaseFragment() {

    private lateinit var binding: FragmentCountryCodeSelectionBinding
    private val mainViewModel: SignUpLoginBaseViewModel by activityViewModels()

    private val presenterSelector: ClassPresenterSelector = ClassPresenterSelector()
        .addClassPresenter(String::class.java, CountryCodeTitlePresenter())
        .addClassPresenter(CountryCodeEntity::class.java, CountryCodePresenter())

    private val adapter: ArrayObjectAdapter = ArrayObjectAdapter(presenterSelector)

    private val bridgeAdapter: ItemBridgeAdapter = ItemBridgeAdapter()

    /**
     * Set by load to whether the view model's current country code is in the common list. onBind
     * compares it with each entry's commonlyUsed flag, so only the copy in the matching section is
     * highlighted.
     */
    internal var isCommonlyCountryCode: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_country_code_selection,
            viewGroup,
            false)
        binding.lifecycleOwner = this

        bridgeAdapter.setAdapter(adapter)
        bridgeAdapter.setPresenter(adapter.presenterSelector)

        bridgeAdapter.setAdapterListener(object : ItemBridgeAdapter.AdapterListener() {
            override fun onBind(viewHolder: ItemBridgeAdapter.ViewHolder?) {
                super.onBind(viewHolder)

                viewHolder?.item.apply {
                    if (this is CountryCodeEntity) {
                        // Entries from the full list always have commonlyUsed forced to false. So
                        // when the current code is not a common one, only its full-list row
                        // matches here.
                        if (countryCode == mainViewModel.countryCode && isCommonlyCountryCode == this.commonlyUsed) {
                            (viewHolder?.viewHolder?.view as CountryCodePresenter.CountryCodeItemView)
                                .setHoveredStatus(true)
                        }
                    }
                }

                if (viewHolder != null) {
                    // The listener is set again on every bind, since views are recycled. Title
                    // rows are String items, so the safe cast makes clicks on them do nothing.
                    viewHolder.viewHolder?.view?.setOnClickListener {
                        (viewHolder.item as? CountryCodeEntity)?.let { entity ->
                            mainViewModel.input.countryCode.onNext(entity.countryCode)
                            mainViewModel.input.callingCode.onNext(entity.callingCode)
                            // This leaves the screen only after both codes have been pushed into
                            // the view model's input.
                            requireActivity().onBackPressed()
                        }
                    }
                }
            }
        })

        binding.verticalGridViewCountryCodeAdapter.adapter = bridgeAdapter

        binding.verticalGridViewCountryCodeAdapter.setSelectedPosition(0)

        // The false argument turns off dimming, so focus is shown by highlighting alone.
        FocusHighlightHelper.setupHeaderItemFocusHighlight(bridgeAdapter, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The adapter is a fragment field, so it keeps its items across view recreation. onStart
        // runs again on each return to this screen, and reloading here would add every entry a
        // second time.
        if (binding.verticalGridViewCountryCodeAdapter.adapter!!.itemCount == 0) {
            load()
        }
    }

    private fun load() {
        // zip emits only after both sources succeed. If either fails, the error handler just
        // prints the stack trace and the grid stays empty.
        val disposable = Single.zip(
            getCommonCountryCodeEntityList(),
            getAllCountryCodeEntityList(),
            BiFunction<List<CountryCodeEntity>, List<CountryCodeEntity>, ArrayList<Any>> { commonCountryCodeList, allCountryCodeList ->

                isCommonlyCountryCode =
                    commonCountryCodeList.firstOrNull { item -> item.countryCode == mainViewModel.countryCode } != null

                // Layout: common title, common entries, all title, all entries
                ArrayList<Any>().also { list ->
                    list.add(getString(R.string.wonderciselargesizesignup_common_countryarea_commonlyused_title))

                    list.addAll(1, commonCountryCodeList.toList())

                    list.add(getString(R.string.wonderciselargesizesignup_common_countryarea_all_title))

                    // Two title strings come before this point. With 3 common entries, the common
                    // title is at 0, the entries at 1 to 3, and the all title at 4, so the full
                    // list starts at 3 + 2 = 5, which is the end of the list.
                    list.addAll(commonCountryCodeList.size + 2, allCountryCodeList.toList())
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list -> setupAdapter(list) },
                { ex -> ex.printStackTrace() }
            )

        // The subscription is disposed on stop, so a load still running is dropped. The next
        // onStart retries because the grid is still empty.
        addOnStopCompositeDisposable(disposable)
    }

    private fun setupAdapter(list: ArrayList<Any>) {
        // Inserting at position 0 gives the list order only because load runs while the adapter is
        // empty.
        adapter.addAll(0, list)
    }

    /**
     * apply changes the handler's entity objects in place before they are collected into a new
     * list.
     */
    private fun getAllCountryCodeEntityList(): Single<MutableList<CountryCodeEntity>> =
        App.instance.accountKit.countryCodeHandler.allCountryCodeEntityList
            .flatMapObservable { Observable.fromIterable(it.toMutableList()) }
            .map { item -> item.apply { commonlyUsed = false } }
            .toList()

    private fun getCommonCountryCodeEntityList(): Single<MutableList<CountryCodeEntity>> =
        App.instance.accountKit.countryCodeHandler.commonCountryCodeEntityList
            .flatMap { Single.just<MutableList<CountryCodeEntity>>(it.toMutableList()) }


}
