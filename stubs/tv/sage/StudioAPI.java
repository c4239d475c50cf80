// Stand-in for SageTV Studio: a window holding a tree of widgets, and the host that loads a plug-in.
package tv.sage;

import gkusnick.sagetv.api.API;
import gkusnick.sagetv.api.WidgetAPI;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

public class StudioAPI extends JFrame
{
	public final JTree tree;

	public StudioAPI(TreeNode root)
	{
		super("Studio");
		tree = new JTree(root);
		add(new JScrollPane(tree));
		setSize(400, 400);
	}

	public static void main(String[] args) throws Exception
	{
		WidgetAPI.Widget menu = API.apiLocalUI.widgetAPI.AddWidget("Menu");
		menu.SetWidgetName("Main");
		WidgetAPI.Widget button = API.apiLocalUI.widgetAPI.AddWidget("Button");
		button.SetWidgetName("Button");
		menu.AddWidgetChild(button);
		StudioAPI studio = new StudioAPI(menu);
		StudioPlugin plugin = (StudioPlugin) Class.forName(args[0]).getConstructor(StudioAPI.class).newInstance(studio);
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(plugin.GetTopMenu());
		studio.setJMenuBar(menuBar);
		studio.setDefaultCloseOperation(EXIT_ON_CLOSE);
		studio.setVisible(true);
	}
}
