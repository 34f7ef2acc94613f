/*
 * Applies server results to a CommentView's flat comment list and its RecyclerView adapter, chosen
 * by kind. Kind 0 appends a page of top-level comments with their loaded replies, plus a
 * placeholder row when replies remain. Kind 1 steps the page back after a failed request, and kind
 * 2 inserts a page of replies at the view's position. Any other kind removes a deleted comment,
 * relying on lastIndex and commentDelete having been stored by the delete action before the
 * request. The deletion branch treats a pid of "0" as the start of a top-level group and any other
 * pid as a reply within it.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.view.CommentView;
import com.elravan.lib_base.data.DeleteComment;
import com.elravan.lib_base.net.data.model.CommentModel;
import com.elravan.lib_base.net.data.model.CommentParentModel;
import com.elravan.lib_base.net.data.model.CommentUserInfoModel;
import com.elravan.lib_base.net.data.model.DeleteCommentModel;
import com.elravan.lib_base.util.ExtKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

public final class CommentResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final CommentView view;

    public CommentResultHandler(CommentView commentView, int i) {
        super(1);
        this.kind = i;
        this.view = commentView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CommentModel model2 = (CommentModel) obj;
                // A null model leaves the list and the footers untouched.
                if (model2 != null) {
                    CommentView commentView = this.view;
                    boolean hasNextPage = model2.getHasNextPage();
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE: when another page exists
                    // the loading footer shows, otherwise the end-of-list footer shows.
                    commentView.hasMore = hasNextPage;
                    if (hasNextPage) {
                        commentView.getBinding().noMore.llLoading.setVisibility(0);
                        commentView.getBinding().noMore.llEmpty.setVisibility(8);
                    } else {
                        commentView.getBinding().noMore.llLoading.setVisibility(8);
                        commentView.getBinding().noMore.llEmpty.setVisibility(0);
                    }
                    Collection list3 = model2.getList();
                    if (list3 != null && !list3.isEmpty()) {
                        ArrayList<CommentParentModel> list4 = model2.getList();
                        if (list4 != null) {
                            int i = 0;
                            // Each top-level comment is appended followed directly by its already
                            // loaded replies, so replies sit right under their parent in the flat
                            // list.
                            for (Object obj2 : list4) {
                                int i2 = i + 1;
                                // Kotlin's indexed-loop guard, which throws if the counter wraps
                                // past Integer.MAX_VALUE.
                                if (i < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                CommentParentModel commentParentModel = (CommentParentModel) obj2;
                                ArrayList<CommentParentModel> arrayList = commentView.list;
                                arrayList.add(commentParentModel);
                                if (!commentParentModel.getChildCommentList().isEmpty()) {
                                    for (Object obj3 : commentParentModel.getChildCommentList()) {
                                        arrayList.add((CommentParentModel) obj3);
                                    }
                                    // When not all replies came with the parent, a placeholder row
                                    // is added. For example, 5 replies in total with 2 loaded
                                    // gives the text "展开3条回复" (expand 3 replies), with the
                                    // parent's comment id as its second argument.
                                    if (commentParentModel.getChildCommentList().size() < commentParentModel.getChildCommentCount()) {
                                        String str = "展开" + (commentParentModel.getChildCommentCount() - commentParentModel.getChildCommentList().size()) + "条回复";
                                        String commentId = commentParentModel.getCommentId();
                                        // A parent without a comment id throws here rather than
                                        // producing a placeholder.
                                        Intrinsics.checkNotNull(commentId);
                                        arrayList.add(new CommentParentModel("", commentId, str, new CommentUserInfoModel(), 0, 0, 0, "", "", "", 0, new ArrayList<>(), 0));
                                    }
                                }
                                i = i2;
                            }
                        }
                        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = commentView.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty first page shows the whole-list empty view; an empty later page
                        // keeps the existing rows and shows the no-more footer instead.
                        if (commentView.page == 1) {
                            commentView.getBinding().commentEmpty.llEmptyParent.setVisibility(0);
                            commentView.getBinding().noMore.clEmptyParent.setVisibility(8);
                        } else {
                            commentView.getBinding().commentEmpty.llEmptyParent.setVisibility(8);
                            commentView.getBinding().noMore.clEmptyParent.setVisibility(0);
                        }
                        commentView.getBinding().noMore.llEmpty.setVisibility(0);
                        commentView.getBinding().noMore.llLoading.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                // True means the load failed: a retry prompt is shown and page goes back by one,
                // for example from 3 to 2. False changes nothing, and a null value throws at the
                // check above.
                if (bool.booleanValue()) {
                    ExtKt.toast("请求失败，请重试");
                    this.view.page--;
                }
                return Unit.INSTANCE;
            case 2:
                CommentModel model3 = (CommentModel) obj;
                if (model3 != null) {
                    ArrayList<CommentParentModel> list5 = model3.getList();
                    Integer size = list5 != null ? Integer.valueOf(list5.size()) : null;
                    // A model whose list is null throws here; an empty list falls through to the
                    // "no more content" toast.
                    Intrinsics.checkNotNull(size);
                    if (size.intValue() > 0) {
                        CommentView commentView2 = this.view;
                        ArrayList<CommentParentModel> newItems = model3.getList();
                        Intrinsics.checkNotNull(newItems);
                        // Replies are inserted starting at position, which pushes later rows down:
                        // with position 4 and three replies, they take rows 4 to 6 and the old row
                        // 4 moves to 7.
                        commentView2.list.addAll(commentView2.position, newItems);
                        // If more replies remain, the row held in parent gets the text "展开更多"
                        // (expand more) and its pageNum goes up by one; otherwise that row is
                        // removed from the list.
                        if (model3.getHasNextPage()) {
                            CommentParentModel commentParentModel2 = this.view.parent;
                            if (commentParentModel2 != null) {
                                commentParentModel2.setContent("展开更多");
                            }
                            CommentParentModel commentParentModel3 = this.view.parent;
                            if (commentParentModel3 != null) {
                                commentParentModel3.setPageNum(commentParentModel3.getPageNum() + 1);
                            }
                        } else {
                            ArrayList<CommentParentModel> arrayList2 = this.view.list;
                            CommentParentModel commentParentModel4 = this.view.parent;
                            TypeIntrinsics.asMutableList(arrayList2).remove(commentParentModel4);
                        }
                        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter2 = this.view.adapter;
                        if (adapter2 != null) {
                            adapter2.notifyDataSetChanged();
                        }
                        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter3 = this.view.adapter;
                        if (adapter3 != null) {
                            adapter3.notifyItemRangeChanged(this.view.position, this.view.list.size());
                        }
                    } else {
                        ExtKt.toast("暂无更多内容");
                    }
                } else {
                    ExtKt.toast("暂无更多内容");
                }
                return Unit.INSTANCE;
            default:
                DeleteCommentModel deleteCommentModel = (DeleteCommentModel) obj;
                CommentParentModel pendingParent = this.view.commentDelete;
                int sizeBefore = this.view.list.size();
                // Deleting a reply removes just that one row. A null commentDelete also lands
                // here, because its pid compares as not "0".
                if (!Intrinsics.areEqual(pendingParent != null ? pendingParent.getPid() : null, "0")) {
                    ArrayList<CommentParentModel> arrayList3 = this.view.list;
                    CommentParentModel commentParentModel5 = this.view.commentDelete;
                    TypeIntrinsics.asMutableList(arrayList3).remove(commentParentModel5);
                } else {
                    // A top-level comment in the last row has no replies after it, so only that
                    // row is removed.
                    if (this.view.lastIndex + 1 == this.view.list.size()) {
                        ArrayList<CommentParentModel> arrayList4 = this.view.list;
                        CommentParentModel commentParentModel6 = this.view.commentDelete;
                        TypeIntrinsics.asMutableList(arrayList4).remove(commentParentModel6);
                    } else {
                        // A top-level comment followed by a reply is removed together with every
                        // reply up to the next top-level row.
                        if (!Intrinsics.areEqual(this.view.list.get(this.view.lastIndex + 1).getPid(), "0")) {
                            ArrayList<CommentParentModel> arrayList5 = this.view.list;
                            // index of the next top-level comment, 0 when none follows
                            int i3 = this.view.lastIndex + 1;
                            int size2 = arrayList5.size();
                            while (true) {
                                if (i3 >= size2) {
                                    // The scan starts at lastIndex + 1, which is at least 1, so 0
                                    // can only mean that no later top-level row was found.
                                    i3 = 0;
                                    break;
                                }
                                if (Intrinsics.areEqual(arrayList5.get(i3).getPid(), "0")) {
                                    break;
                                }
                                i3++;
                            }
                            // Example: with rows [A, r1, r2, B], where A and B have pid "0", and
                            // lastIndex 0, the scan stops at 3 and rows 0 to 2 are cleared,
                            // leaving [B]. Without B, end is the list size and every row from
                            // lastIndex on is cleared.
                            int end = i3 == 0 ? arrayList5.size() : i3;
                            arrayList5.subList(this.view.lastIndex, end).clear();
                        } else {
                            ArrayList<CommentParentModel> arrayList6 = this.view.list;
                            CommentParentModel commentParentModel7 = this.view.commentDelete;
                            // The next row is another top-level comment, so this comment has no
                            // replies shown and is removed alone.
                            TypeIntrinsics.asMutableList(arrayList6).remove(commentParentModel7);
                        }
                    }
                }
                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter4 = this.view.adapter;
                if (adapter4 != null) {
                    // The removed count is the size difference, so the [A, r1, r2, B] example
                    // reports 3 rows removed starting at lastIndex.
                    adapter4.notifyItemRangeRemoved(this.view.lastIndex, sizeBefore - this.view.list.size());
                }
                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter5 = this.view.adapter;
                if (adapter5 != null) {
                    // Rows from lastIndex to the end are rebound because their positions shifted.
                    adapter5.notifyItemRangeChanged(this.view.lastIndex, this.view.list.size() - this.view.lastIndex);
                }
                ArrayList<CommentParentModel> list6 = this.view.list;
                // When no rows are left, the whole-list empty view replaces the footer.
                if (list6 == null || list6.isEmpty()) {
                    this.view.getBinding().commentEmpty.llEmptyParent.setVisibility(0);
                    this.view.getBinding().noMore.clEmptyParent.setVisibility(8);
                }
                // The remaining count is posted on the event bus only when the server returned
                // curNum, together with lastIndex and targetId.
                if (deleteCommentModel != null && deleteCommentModel.getCurNum() != null) {
                    LiveEventBus.get("event_delete_comment_result_count").post(new DeleteComment(Integer.valueOf(this.view.lastIndex), this.view.targetId, deleteCommentModel.getCurNum()));
                }
                return Unit.INSTANCE;
        }
    }
}
