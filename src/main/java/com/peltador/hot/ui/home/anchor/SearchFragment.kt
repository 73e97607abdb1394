/*
 * Searches for an anchor by the text typed in etInput and shows either that anchor's card or an
 * empty state. A keyboard search shows loading and calls SearchViewModel.fetchAnchorDetail. The
 * anchorDetail and errorMessage LiveData observers then hide loading and update the view. The
 * follow button toggles state based on the current LiveData value, and tapping the card navigates
 * to that anchor's detail page. onViewCreated must set the click listener and call initAction so
 * the observers register on the view lifecycle.
 */
package com.peltador.hot.ui.home.anchor

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import app.nav.directions.AppNavDirections
import app.ui.ext.ToastHelper
import app.ui.ext.loadImage
import app.util.ResourceUtils
import app.util.WindowInsetsUtils
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.databinding.FragmentSearchBinding
import com.google.android.material.button.MaterialButton

class SearchFragment : BaseFragment<FragmentSearchBinding>(R.layout.fragment_search) {

    private val viewModel: SearchViewModel by viewModels()

    private fun initAction() {

        // Returns early without wiring any listener or observer if the binding is not available.
        val binding = dataBinding ?: return
        //键盘搜索事件：搜索后收起键盘
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            val key = binding.etInput.text.toString().trim()
            // Only the IME search action with non-blank trimmed text starts a fetch, and blank
            // input does nothing.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(key)) {
                    showLoading(true)
                    viewModel.fetchAnchorDetail(key)
                    WindowInsetsUtils.hideKeyboard(binding.etInput)
                }
            }
            // Returning false lets the default editor action handling still run.
            false
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The delete icon shows only while the field has text, so clearing it through
                // ivDelete hides the icon again.
                binding.ivDelete.visibility = if (!TextUtils.isEmpty(s.toString())) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        val includedAnchorInfo = binding.includedAnchorInfo
        includedAnchorInfo.btnFollow.setOnClickListener {
            // followed == 1 means followed, and any other value or a missing anchor counts as not
            // followed, so the call asks to follow.
            val isFollow = viewModel.anchorDetailLiveData.value?.followed == 1
            viewModel.followAnchor(!isFollow)
        }
        // 设置跳转到详情页面事件
        includedAnchorInfo.root.setOnClickListener {
            val anchor = includedAnchorInfo.anchor
            // If no anchor is bound or its userId is null, no navigation happens.
            val key = anchor?.userId?:return@setOnClickListener
            safeNavigation(
                destination = R.id.searchFragment,
                directions = AppNavDirections.gotoAnchorDetail(key)
            )
        }

        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            ToastHelper.showToast(this@SearchFragment, it)
        }
        viewModel.anchorDetailLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            val clEmptyContainer = binding.clEmptyContainer
            // A null result shows the empty container and hides the card, and a non-null result
            // does the reverse.
            clEmptyContainer.visibility=if (it == null) View.VISIBLE else View.GONE
            val root = binding.includedAnchorInfo.root
            root.visibility=if (it == null) View.GONE else View.VISIBLE
            if (it != null) updateAnchorView(it)
        }
    }

    /**
     * 设置按钮样式
     */
    private fun setFollowButton(isFollow: Boolean, button: MaterialButton) {
        button.isSelected = isFollow
        if (isFollow) {
            button.setIcon(null)
            button.text = ResourceUtils.getString2(R.string.already_follow)
        } else {
            button.setIcon(ResourceUtils.getDrawable(R.mipmap.ic_anchor_follow))
            button.iconSize = ResourceUtils.dpToPx(16f).toInt()
            button.text = ResourceUtils.getString2(R.string.follow)
        }
    }


    /**
     * 主播信息绑定
     */
    private fun updateAnchorView(anchorInfo: AnchorInfo) {
        dataBinding?.includedAnchorInfo?.anchor = anchorInfo
        dataBinding?.includedAnchorInfo?.ivAnchorAvatar?.loadImage(anchorInfo.avatar, false, R.mipmap.logo_loading)
        // If the binding is gone, the follow button is left unchanged.
        val root = dataBinding?.includedAnchorInfo ?: return
        //是否关注
        val isFollow = anchorInfo.followed == 1
        setFollowButton(isFollow, root.btnFollow)
        // 状态暂未用于界面
        anchorInfo.state
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.ivBack) {
            navigateUp(R.id.searchFragment)
        } else if (v?.id == R.id.ivDelete) {
            // Clearing the text fires onTextChanged, which hides ivDelete.
            dataBinding?.etInput?.setText("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes clicks from the layout to onClick, which handles ivBack and ivDelete.
        dataBinding?.listener = this
        initAction()
    }
}
