/*
 * A zero-argument Kotlin function object that, when invoked, opens the profile page of the stored
 * comment's author through CommentAdapter.openUserCenter and returns Unit. The kind value is kept
 * from construction, but every kind (0, 1, 2 or any other) leads to that same call.
 */
package app.comment;

import com.elravan.lib_base.net.data.model.CommentParentModel;

import kotlin.jvm.functions.Function0;

public final class CommentActionCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final CommentAdapter owner;
    public final CommentParentModel model;
    public CommentActionCallback(CommentAdapter commentAdapter, CommentParentModel commentParentModel, int index) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = index;
        this.owner = commentAdapter;
        this.model = commentParentModel;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> {
                CommentAdapter.openUserCenter(this.owner, this.model);
                yield kotlin.Unit.INSTANCE;
            }

            case 1 -> {
                CommentAdapter.openUserCenter(this.owner, this.model);
                yield kotlin.Unit.INSTANCE;
            }

            case 2 -> {
                CommentAdapter.openUserCenter(this.owner, this.model);
                yield kotlin.Unit.INSTANCE;
            }

            default -> {
                CommentAdapter.openUserCenter(this.owner, this.model);
                yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
