// Stand-in for Studio's plug-in interface: the menus a plug-in gives Studio.
package tv.sage;

import javax.swing.JMenu;

public interface StudioPlugin
{
	JMenu GetContextMenu( );

	JMenu GetTopMenu( );
}
