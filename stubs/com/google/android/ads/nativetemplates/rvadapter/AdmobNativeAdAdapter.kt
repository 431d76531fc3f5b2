// Stand-in for the AdmobNativeAdAdapter library module (not served here): wraps a RecyclerView
// adapter and puts a native ad row among its rows.
package com.google.android.ads.nativetemplates.rvadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Wraps an adapter and puts a native ad row at every interval-th row (rows interval, 2 * interval,
 * ...), so that from row interval on an item row is one back, from 2 * interval two back, and so
 * on. Every other row goes to the wrapped adapter, at the item's own position.
 */
class AdmobNativeAdAdapter private constructor(
    private val adUnitId: String,
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    private val layout: String,
    private val interval: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class AdViewHolder(val adView: NativeAdView) : RecyclerView.ViewHolder(adView)

    private fun isAdRow(position: Int) = position > 0 && position % interval == 0

    private fun itemPosition(position: Int) = position - position / interval

    override fun getItemCount(): Int {
        val items = adapter.itemCount
        // Each block after the first holds interval - 1 items, and an ad row opens it.
        return if (items == 0) 0 else items + (items - 1) / (interval - 1)
    }

    override fun getItemViewType(position: Int): Int {
        return if (isAdRow(position)) AD_VIEW_TYPE else adapter.getItemViewType(itemPosition(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != AD_VIEW_TYPE) return adapter.onCreateViewHolder(parent, viewType)
        val adView = NativeAdView(parent.context, if (layout == "medium") 300 else 100)
        adView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return AdViewHolder(adView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            AdLoader.Builder(holder.adView.context, adUnitId)
                .forNativeAd { holder.adView.setNativeAd(it) }
                .build()
                .loadAd(AdRequest.Builder().build())
        } else {
            adapter.onBindViewHolder(holder, itemPosition(position))
        }
    }

    class Builder private constructor(
        private val adUnitId: String,
        private val adapter: RecyclerView.Adapter<*>,
        private val layout: String
    ) {
        private var interval = DEFAULT_INTERVAL

        fun adItemInterval(interval: Int): Builder {
            this.interval = interval
            return this
        }

        @Suppress("UNCHECKED_CAST")
        fun build(): AdmobNativeAdAdapter {
            return AdmobNativeAdAdapter(
                adUnitId, adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, layout, interval
            )
        }

        companion object {
            /** layout names the ad template: "small" or "medium". */
            fun with(adUnitId: String, adapter: RecyclerView.Adapter<*>, layout: String): Builder {
                return Builder(adUnitId, adapter, layout)
            }
        }
    }

    private companion object {
        const val AD_VIEW_TYPE = 0x0AD
        const val DEFAULT_INTERVAL = 4
    }
}
