/*
 * Shows a counter widget's title and either a pager of counter item pages with a dot indicator or
 * an error panel, inside one list row. bind stores the context and widget that every other method
 * reads, so it must run first. It sizes the pager, then either asks an idle widget to fetch or
 * renders the result the widget already holds through setData. setData picks the offline error,
 * the API error or the pager, in that order. setupViewPager builds the adapter and restores
 * currentPage, which the page change listener keeps up to date.
 */
package app

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import kotlin.math.roundToInt

class CounterWidgetViewHolder(private val binding: CounterWidgetBinding): BaseWidgetViewHolder(binding.root) {
    private lateinit var mContext: Context
    private var counterWidget: CounterWidget? = null
    private lateinit var viewPagerAdapter: CounterPagerAdapter
    private var currentPage: Int = 0

    override fun bind(context: Context, baseWidget: BaseWidget) {
        mContext = context
        // The unchecked cast throws for any other widget type before any view is touched.
        counterWidget = baseWidget as CounterWidget
        binding.tvTitle.text = counterWidget?.getTitle()

        // Runs after counterWidget is assigned because the height depends on the widget's current
        // result.
        updateViewPagerHeight()

        when(counterWidget?.getState()) {
            WidgetState.IDLE -> {
                counterWidget?.fetchData()
            }
            else -> {
                // Content is made visible before setData, so setData can still hide it for an
                // error.
                setContentVisible(true)
                setData(counterWidget?.getResult())
            }
        }
    }

    private fun setContentVisible(isShown: Boolean) {
        binding.contentLayout.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    private fun updateViewPagerHeight() {
        val layoutParams = binding.viewPager.layoutParams
        // Despite its name, this holds the number of items on the first page, or 0 when there is
        // no result, data or first page.
        val headerImageWidthPercent = counterWidget?.getResult()?.getData()?.firstOrNull()?.size ?: 0
        // For example, 1 item picks the first dimension, 0, 2 or 3 items the second, and 4 or more
        // the third; the 1 case must stay ahead of the 3 >= case.
        layoutParams.height = when {
            1 == headerImageWidthPercent -> mContext.resources.getDimension(2131165457).roundToInt()
            3 >= headerImageWidthPercent -> mContext.resources.getDimension(2131165346).roundToInt()
            else -> mContext.resources.getDimension(2131165383).roundToInt()
        }
        binding.viewPager.layoutParams = layoutParams
    }

    private fun setupViewPager(feedApi: ApiResult<List<List<SvBaseCounterItem?>?>?>) {
        viewPagerAdapter = CounterPagerAdapter(mContext, feedApi.getData())
        // Keeps every page alive off screen; null data falls back to a limit of 1.
        binding.viewPager.setOffscreenPageLimit(feedApi.getData()?.size ?: 1)
        binding.viewPager.adapter = viewPagerAdapter
        // currentPage outlives each rebuilt adapter, so the pager reopens on the page the user
        // last selected.
        binding.viewPager.setCurrentItem(currentPage, false)
        addPageChangeListener()

        binding.circleIndicator.setPageCount(viewPagerAdapter.getCount())
        // The indicator is hidden only when there is exactly one page.
        binding.circleIndicator.visibility = if (viewPagerAdapter.getCount() == 1) View.GONE else View.VISIBLE
    }

    private fun addPageChangeListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPage = position
                binding.circleIndicator.setCurrentPage(position)
            }

            override fun onPageScrollStateChanged(position: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    override fun setData(feedApi: Any?) {
        try {
            // The nullable check also lets null through; null then fails the non-null cast below
            // and ends in the catch, leaving the views unchanged.
            if (feedApi is ApiResult<*>?) {
                val carouselApi = feedApi as ApiResult<List<List<SvBaseCounterItem?>?>?>
                // Being offline is checked before the result, so even a successful result shows
                // the offline error.
                if (NetworkUtil.isOffline(mContext)) {
                    showError(true)
                } else if (carouselApi.getError() != null) {
                    showError(false)
                } else {
                    setErrorVisible(false)
                    setupViewPager(carouselApi)
                }
            }
        } catch (e: Exception) {
            // Results that cannot be shown are ignored
        }
    }

    private fun showError(isOffline: Boolean) {
        setContentVisible(false)
        setErrorVisible(true)
        binding.ivError.setImageDrawable(
            ResourcesCompat.getDrawable(
                mContext.resources,
                if (isOffline) 2131231544 else 2131231543,
                null
            )
        )
        binding.tvError.text = if (isOffline) StringHelper.getString(
            mContext,
            2131888688
        ) else StringHelper.getString(mContext, 2131888209)
    }

    /**
     * True means loading: content is hidden and the shimmer is shown and animated; false reverses
     * both.
     */
    override fun setLoading(isContentShown: Boolean) {
        setContentVisible(!isContentShown)
        binding.shimmerLayout.visibility = if (isContentShown) View.VISIBLE else View.GONE
        toggleShimmer(isContentShown)
    }

    private fun toggleShimmer(isContentShown: Boolean) {
        if (isContentShown) {
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.stopShimmer()
        }
    }

    private fun setErrorVisible(isContentShown: Boolean) {
        binding.errorLayout.visibility = if (isContentShown) View.VISIBLE else View.GONE
    }

}
