package adphasehandlers;

import adsstate.AdsStateMachine;

/**
 * One state of the player's ad state machine. The machine calls {@link #enter} when the state
 * becomes current (or is re-entered after the player was rebuilt) and {@link #exit} when it leaves.
 */
public abstract class PlayerPhase {

    /** Does the work of this state, then may move the machine on. */
    public abstract void enter(AdsStateMachine machine);

    /** Undoes what {@link #enter} changed on screen; nothing by default. */
    public void exit(AdsStateMachine machine) {
    }
}
