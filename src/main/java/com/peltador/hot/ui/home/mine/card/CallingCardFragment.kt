/*
 * Shows how many unused call cards the user has and a tip about the group that expires soonest.
 * onCreate asks the shared view model to fetch the cards. onViewCreated binds the click listener
 * and observes callCardLiveData, so each emission re-runs processCallCardData to refresh the count
 * and the tip. The back and get-VIP buttons both navigate up, after first selecting the discover
 * tab or opening the coin store.
 */
package com.peltador.hot.ui.home.mine.card

import android.os.Bundle
import android.view.View
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.user.CallCard
import com.peltador.hot.databinding.FragmentCallingCardBinding
import com.peltador.hot.ui.widget.TabType

class CallingCardFragment : BaseFragment<FragmentCallingCardBinding>(R.layout.fragment_calling_card) {
    private fun initAction() {
        sharedViewModel.callCardLiveData.observe(viewLifecycleOwner) { cards ->
            processCallCardData(cards)
        }
    }

    private fun initView() {
        dataBinding.listener = this@CallingCardFragment
    }

    private fun processCallCardData(allData: List<CallCard>?) {
        // 未使用的卡按剩余天数升序分组
        val usableCards = allData?.filter { it.useStatus == "0" }
        // Distinct daysLeft values are sorted ascending and become the map keys in that order,
        // each mapped to its cards. For example, days 3, 0 and 3 give {0: [c2], 3: [c1, c3]}.
        val groupedCards =
            usableCards?.map { it.daysLeft() }?.toSet()?.sortedBy { it }?.associateWith { days -> usableCards.filter { it.daysLeft() == days } }
        // Because the keys are sorted, the first key is the smallest number of days left.
        val nearestDays = groupedCards?.keys?.toList()

        dataBinding.apply {
            tvCount.text = "X${usableCards?.size ?: 0}"
            tvTips.apply {
                if (nearestDays.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    val days = nearestDays.first()
                    val size = groupedCards?.get(days)?.size ?: 0
                    // Zero days uses the expires-today text; otherwise the count and the days are
                    // passed in, so two cards with 5 days left give ("2", 5).
                    text = if (days == 0) {
                        ResourceUtils.getFormattedString(R.string.the_call_card_expireds_today, size.toString())
                    } else {
                        ResourceUtils.getVarargString(R.string.the_call_card_will_expire_after, size.toString(), days)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is requested once per fragment instance. The observer added in onViewCreated
        // delivers the result to each newly created view.
        sharedViewModel.fetchMyCallCards()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initAction()
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.iv_back -> {
                // The tab is selected before navigating up.
                sharedViewModel.tabIndexLiveData.value = TabType.DISCOVER
                mainActivity?.controller?.navigateUp()
            }

            R.id.btn_get_vip -> {
                mainActivity?.showCoinStoreDialog("CallingCardFragment")
                mainActivity?.controller?.navigateUp()
            }

            else -> {}
        }
    }
}
