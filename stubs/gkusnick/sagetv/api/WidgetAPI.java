// Stand-in for the SageTV API wrapper's widget calls: a widget is a node of the stand-in Studio's tree.
package gkusnick.sagetv.api;

import javax.swing.tree.DefaultMutableTreeNode;

public class WidgetAPI
{
	public Widget AddWidget(String type)
	{
		return new Widget(type);
	}

	public static class Widget extends DefaultMutableTreeNode
	{
		private final String type;
		private String name = "";

		Widget(String type)
		{
			this.type = type;
		}

		public void SetWidgetName(String name)
		{
			this.name = name;
		}

		public void AddWidgetChild(Widget child)
		{
			add(child);
		}

		@Override
		public String toString( )
		{
			return type + " " + name;
		}
	}
}
