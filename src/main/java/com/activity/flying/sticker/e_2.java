package com.activity.flying.sticker;

import stickers.FlipIconEvent;

/** The sticker library's flip icon event under the classic editor's name. */
public class e_2 extends FlipIconEvent {
}
