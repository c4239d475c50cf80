// Stand-in for the SageTV API wrapper's Studio calls, working on the stand-in Studio's tree.
package gkusnick.sagetv.api;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class StudioAPI
{
	public Studio Wrap(tv.sage.StudioAPI studio)
	{
		return new Studio(studio);
	}

	public static class Studio
	{
		private final tv.sage.StudioAPI studio;

		Studio(tv.sage.StudioAPI studio)
		{
			this.studio = studio;
		}

		public List<WidgetRef> GetSelectedWidgetRefs( )
		{
			List<WidgetRef> refs = new ArrayList<>();
			TreePath[] paths = studio.tree.getSelectionPaths();
			if (paths != null)
				for (TreePath path : paths)
					refs.add(new WidgetRef((WidgetAPI.Widget) path.getLastPathComponent()));
			return refs;
		}

		public void RefreshTree( )
		{
			((DefaultTreeModel) studio.tree.getModel()).reload();
		}

		public JFrame GetJFrame( )
		{
			return studio;
		}
	}

	public static class WidgetRef
	{
		private final WidgetAPI.Widget widget;

		WidgetRef(WidgetAPI.Widget widget)
		{
			this.widget = widget;
		}

		public WidgetAPI.Widget GetWidget( )
		{
			return widget;
		}
	}
}
