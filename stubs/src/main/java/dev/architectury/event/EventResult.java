// Stand-in for Architectury's EventResult: go on, or stop and cancel.
package dev.architectury.event;

public record EventResult(boolean interruptsFurtherEvaluation, boolean isFalse) {
    public static EventResult pass() {
        return new EventResult(false, false);
    }
}
