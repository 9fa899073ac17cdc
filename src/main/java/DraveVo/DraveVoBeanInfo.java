/*
 * Gives bean tools the DraveVo icons: the colour 16x16 and 32x32 kinds load images stored beside
 * the class, and every other kind returns null.
 */
package DraveVo;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

public class DraveVoBeanInfo extends SimpleBeanInfo {
    public Image getIcon(int iconKind) {
	Image icon = null;
	switch(iconKind) {
	    case ICON_COLOR_16x16:
		icon = loadImage("DraveVo.gif");
		break;
	    case ICON_COLOR_32x32:
		icon = loadImage("DraveVoL.gif");
		break;
	    case ICON_MONO_16x16:
		break;
	    case ICON_MONO_32x32:
		break;
	}
	return icon;
    }
}
