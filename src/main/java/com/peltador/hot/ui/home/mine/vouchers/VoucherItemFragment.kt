/*
 * Builds its RecyclerView in code inside the inflated root and feeds it from the view model's
 * LiveData. It asks the view model for the vouchers of the status stored in its arguments. Each
 * emitted list is wrapped by PagingData.from as one static page and submitted to the
 * VoucherAdapter.
 */
package com.peltador.hot.ui.home.mine.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.hot.databinding.FragmentVoucherItemBinding

/**
 * 代金券标签页: the vouchers stored with one use status (0 unused, 1 used, 2 expired).
 */
class VoucherItemFragment : Fragment() {

    private val viewModel by viewModels<VoucherViewModel>()
    /**
     * The adapter is a fragment field, so it outlives a view rebuilt after a return from the back
     * stack and is attached to the new RecyclerView.
     */
    private val adapter = VoucherAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVoucherItemBinding.inflate(inflater, container, false)
        // fragment_voucher_item holds no views of its own: the list goes into the root.
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        (binding.root as ViewGroup).addView(list, ViewGroup.LayoutParams(-1, -1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.voucherListLiveData.observe(viewLifecycleOwner) {
            // Submitting against the view's lifecycle ties this submission to the view, so it
            // stops when the view is destroyed.
            adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(it))
        }
        // requireArguments throws unless the fragment was made through newInstance, which stores
        // the status.
        viewModel.fetchVoucherList(requireArguments().getInt(ARG_STATUS))
    }

    companion object {
        private const val ARG_STATUS = "status"

        fun newInstance(status: Int): Fragment = VoucherItemFragment().apply {
            arguments = Bundle().apply { putInt(ARG_STATUS, status) }
        }
    }
}
