/*
 * A predicate over attachments, usable as a Kotlin Function1 filter, that holds for another
 * attachment whose uri equals this one's by Utils.areEqual.
 */
package controllers;

import common.Utils;
import kotlin.jvm.functions.Function1;
import models.MmsAttachment;

// Matches the attachments that hold the same file as the given one.
public final class AttachmentMatcher implements Function1<Object, Boolean> {
    public final MmsAttachment attachment;
    public final int kind;

    public AttachmentMatcher(MmsAttachment attachment, int kind) {
        this.attachment = attachment;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object other) {
        // Any argument that is not an MmsAttachment fails the cast and throws.
        return Utils.areEqual(((MmsAttachment) other).uri, attachment.uri);
    }
}
