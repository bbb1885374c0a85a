package controllers;

import java.util.function.Predicate;

import common.Utils;
import models.MmsAttachment;

// Matches the attachments that hold the same file as the given one.
public final class AttachmentMatcher implements Predicate<Object> {
    public final MmsAttachment attachment;
    public final int kind;

    public AttachmentMatcher(MmsAttachment attachment, int kind) {
        this.attachment = attachment;
        this.kind = kind;
    }

    @Override
    public boolean test(Object other) {
        return Utils.areEqual(((MmsAttachment) other).uri, attachment.uri);
    }
}
