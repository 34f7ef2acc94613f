// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.group.adapter.EaseGroupSelectListAdapter):
// the member picker; a tap on a row toggles its member in the picked set.
package com.hyphenate.easeui.feature.group.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.databinding.EaseLayoutGroupMemberSelectItemBinding
import com.hyphenate.easeui.model.EaseUser

class EaseGroupSelectListAdapter(var members: List<EaseUser>) : RecyclerView.Adapter<EaseGroupSelectListAdapter.GroupSelectListViewHolder>() {
    val selected = LinkedHashSet<String>()

    override fun getItemCount(): Int = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupSelectListViewHolder =
        GroupSelectListViewHolder(this, EaseLayoutGroupMemberSelectItemBinding.inflate(parent.context))

    override fun onBindViewHolder(holder: GroupSelectListViewHolder, position: Int) {
        val user = members[position]
        holder.binding.tvName.text = user.nickname ?: user.userId
        holder.binding.cbSelect.isChecked = selected.contains(user.userId)
    }

    class GroupSelectListViewHolder(val adapter: EaseGroupSelectListAdapter, val binding: EaseLayoutGroupMemberSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmStatic
            fun onMemberItemClick(holder: GroupSelectListViewHolder, member: EaseUser?, binding: EaseLayoutGroupMemberSelectItemBinding, user: EaseUser, view: View) {
                val checked = !binding.cbSelect.isChecked
                binding.cbSelect.isChecked = checked
                if (checked) holder.adapter.selected.add(user.userId) else holder.adapter.selected.remove(user.userId)
            }
        }
    }
}
