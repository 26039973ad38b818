package jalvitra.maker.shayari.customeclass;

import helpers.BringToFrontIconEvent;

/** The sticker library's bring-to-front icon event under the classic editor's name. */
public class BringToFrontEvent extends BringToFrontIconEvent {
}
