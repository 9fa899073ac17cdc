/*
 * Checks the icons the JavaBeans introspector reports for DraveVo: colour icons at both standard
 * sizes, and none for monochrome.
 */
package DraveVo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.beans.BeanInfo;
import java.beans.Introspector;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class DraveVoBeanInfoTest {

    @Test
    void theBeanHasColourIconsAndNoMonoOnes() throws Exception {
	BeanInfo info = Introspector.getBeanInfo(DraveVo.class);
	// Wrapping the image in an ImageIcon loads it fully, so its real pixel width can be read.
	assertEquals(16, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconWidth());
	assertEquals(32, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconHeight());
	assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
	assertNull(info.getIcon(BeanInfo.ICON_MONO_32x32));
    }
}
