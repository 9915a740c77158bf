package com.elrozo.zixue.baodian.ui.event;

public class DrivingEvent {

    private boolean isCorrect;//答案是否正确
    private boolean isFinish = false;//答完题
    private int pageNumber;

    public DrivingEvent(boolean correct) {
        this.isCorrect = correct;
    }

    /**
     * Finish event. isCorrect stays false here. The other constructor leaves isFinish false and
     * pageNumber at 0, so read only the fields that the event kind sets.
     */
    public DrivingEvent(boolean finish, int pageNumber) {
        this.isFinish = finish;
        this.pageNumber = pageNumber;
    }

    public static DrivingEvent getInstance(boolean isCorrect) {
        return new DrivingEvent(isCorrect);
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public boolean isFinish() {
        return isFinish;
    }

}
