package app.paywall.holder

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CardBinding

/** Row of the paywall's bonus list (item_paywall_bonus). */
class PaywallBonusViewHolder(@JvmField val binding: CardBinding) : RecyclerView.ViewHolder(binding.root)
