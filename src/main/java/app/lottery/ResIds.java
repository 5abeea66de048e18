package app.lottery;

public final class ResIds {
    private ResIds() {}

    public static final int lottery_small_red_packet_btn = R.id.lottery_small_red_packet_btn;
}
