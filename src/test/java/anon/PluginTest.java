package anon;

import static org.junit.Assert.assertEquals;

import gkusnick.sagetv.api.API;
import gkusnick.sagetv.api.WidgetAPI;

import java.awt.Window;
import java.util.Enumeration;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class PluginTest
{
	// Clicks the plug-in's menu item, with a new widget selected or not, answering each dialog with
	// option; a warning's text comes first in the result.
	private String insert(int option, boolean select) throws Exception
	{
		WidgetAPI.Widget root = API.apiLocalUI.widgetAPI.AddWidget("Button");
		tv.sage.StudioAPI studio = new tv.sage.StudioAPI(root);
		if (select)
			studio.tree.setSelectionRow(0);
		JMenu menu = new Plugin(studio).GetTopMenu();
		assertEquals("Anon", menu.getText());
		assertEquals("Insert Widget Comment Header", menu.getItem(0).getText());
		StringBuilder tree = new StringBuilder();
		// The click blocks the event thread while a modal dialog shows. The dialog's own event
		// loop still runs this timer every 100 ms, so it can fill in and close the dialog.
		Timer timer = new Timer(100, e -> {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing())
				{
					JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					// A plain String message is a warning and is recorded. Any other message is
					// taken as an array of alternating labels and text fields, so fields at odd
					// indexes get "v1", "v3" and "v5".
					if (pane.getMessage() instanceof String)
						tree.append(pane.getMessage()).append('\n');
					else
					{
						Object[] message = (Object[]) pane.getMessage();
						for (int i = 1; i < message.length; i += 2)
							((JTextField) message[i]).setText("v" + i);
					}
					// Setting the value closes the dialog as if the option's button were pressed.
					pane.setValue(option);
				}
		});
		timer.start();
		SwingUtilities.invokeAndWait(menu.getItem(0)::doClick);
		// Stopping the timer keeps it from answering dialogs in later tests.
		timer.stop();
		for (Enumeration<?> e = root.preorderEnumeration(); e.hasMoreElements();)
		{
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
			// The root Button has an empty name, so it prints as "0Button " with a trailing space.
			tree.append(node.getLevel()).append(node).append('\n');
		}
		return tree.toString();
	}

	@Test
	public void okInsertsHeader() throws Exception
	{
		// v1, v3 and v5 come from the three text fields in order, and the parameter lines sit one
		// level deeper than the other Action lines.
		assertEquals("0Button \n"
				+ "1Action \"Widget: v1\"\n"
				+ "1Action \"Description: v3\"\n"
				+ "1Action \"Input Parameters:\"\n"
				+ "2Action \"param1, Type, DefaultValue\"\n"
				+ "1Action \"Output Parameters:\"\n"
				+ "2Action \"param1, Type, DefaultValue\"\n"
				+ "1Action \"Required External Files: v5\"\n"
				+ "1Action \"- Begin of code -\"\n", insert(JOptionPane.OK_OPTION, true));
	}

	@Test
	public void cancelInsertsNothing() throws Exception
	{
		assertEquals("0Button \n", insert(JOptionPane.CANCEL_OPTION, true));
	}

	@Test
	public void noSelectionWarnsAndInsertsNothing() throws Exception
	{
		assertEquals("Select a widget first.\n0Button \n", insert(JOptionPane.OK_OPTION, false));
	}
}
