package com.elrozo.zixue.baodian.ui.event;

public class DrivingEvent {

    private boolean isCorrect;//答案是否正确
    private boolean isFinish = false;//答完题
    private int i;

    public DrivingEvent(boolean correct) {
        this.isCorrect = correct;
    }

    /**
     * Finish event. isCorrect stays false here. The other constructor leaves isFinish false and i
     * at 0, so read only the fields that the event kind sets.
     */
    public DrivingEvent(boolean finish, int i) {
        this.isFinish = finish;
        this.i = i;
    }

    public static DrivingEvent getInstance(boolean isCorrect) {
        return new DrivingEvent(isCorrect);
    }

    public int getI() {
        return i;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public boolean isFinish() {
        return isFinish;
    }

}
