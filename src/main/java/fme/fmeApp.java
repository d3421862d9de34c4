/*
 * Starts the form on the Swing event thread. It registers the seven pages once and opens a split
 * window with the list of captions on the left and the selected page on the right, plus a menu
 * that validates every page or clears or prints the selected one. Static fields hold the registry,
 * the list and the viewer, which the menu actions share. The tests call criar_paginas directly and
 * never open the window.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Arranque do formulário: cria e regista as páginas, depois os dados (CBData), e abre a janela
 * com a lista das páginas e a página escolhida.
 */
public class fmeApp {
	/**
	 * Every page uses this shared width for its size and for right-aligned positions.
	 */
	static int width = 660;
	static Paginas Paginas;

	static JList<String> jList_Paginas;
	static JScrollPane jScrollPane_Pagina;

	static void criar_paginas() {
		// The guard makes repeat calls, such as each test's setUp, reuse the same registry and
		// pages.
		if (Paginas != null) return;
		Paginas = new Paginas();
		Paginas.registar("Promotor", "1 - Promotor e projeto", new Frame_Promotor());
		Paginas.registar("ActivEcon", "2 - Impacto no volume de negócios", new Frame_ActivEconomica());
		Paginas.registar("CurricIDT", "3 - Propriedade intelectual", new Frame_CurricIDT());
		Paginas.registar("ActLista", "4 - Atividades", new Frame_ActLista());
		Paginas.registar("Tecnicos2", "5 - Pessoal técnico", new Frame_Tecnicos2());
		Paginas.registar("PessoalSC2", "6 - Pessoal técnico externo", new Frame_PessoalSC2());
		Paginas.registar("QInv", "7 - Quadro de investimento", new Frame_QInv());
		// os dados procuram as páginas já registadas
		CBData.QInv.getPagina();
	}

	static Pagina_Base pagina() {
		// getSelectedIndex gives -1 when nothing is selected; Math.max turns that into 0, the
		// first page.
		return Paginas.paginas.get(Math.max(jList_Paginas.getSelectedIndex(), 0));
	}

	static void mostrar(int i) {
		JInternalFrame p = (JInternalFrame) Paginas.paginas.get(i);
		((BasicInternalFrameUI) p.getUI()).setNorthPane(null);
		// The preferred size is taken from the page's fixed size, so the right-hand scroll pane
		// scrolls when the window is smaller than the page.
		p.setPreferredSize(p.getSize());
		p.setVisible(true);
		jScrollPane_Pagina.setViewportView(p);
	}

	static void validar() {
		StringBuilder s = new StringBuilder();
		// A page with no messages converts to "" (as ActivEconTest shows), so an empty builder
		// means every page passed.
		for (Pagina_Base p : Paginas.paginas) s.append(p.validar_pg());
		JTextArea t = new JTextArea(s.length() == 0 ? "Não foram encontrados erros." : s.toString());
		t.setEditable(false);
		JScrollPane sp = new JScrollPane(t);
		sp.setPreferredSize(new Dimension(600, 400));
		JOptionPane.showMessageDialog(null, sp, "Validar", JOptionPane.INFORMATION_MESSAGE);
	}

	static JMenuItem item(String texto, Runnable acao) {
		JMenuItem m = new JMenuItem(texto);
		m.addActionListener(e -> acao.run());
		return m;
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			criar_paginas();
			JFrame f = new JFrame(fmeComum.title);
			jList_Paginas = new JList<String>(Paginas.captions);
			jList_Paginas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// During a deselection the index can be -1, which is mapped to the first page.
			jList_Paginas.addListSelectionListener(e -> mostrar(Math.max(jList_Paginas.getSelectedIndex(), 0)));
			jScrollPane_Pagina = new JScrollPane();
			jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(16);
			JMenu m = new JMenu("Página");
			m.add(item("Validar", fmeApp::validar));
			m.add(item("Limpar página", () -> pagina().clear_page()));
			m.add(item("Imprimir página", () -> pagina().print_page()));
			JMenuBar mb = new JMenuBar();
			mb.add(m);
			f.setJMenuBar(mb);
			f.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
					new JScrollPane(jList_Paginas), jScrollPane_Pagina), BorderLayout.CENTER);
			f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			f.setSize(960, 720);
			// Selecting index 0 fires the listener, which shows the first page before the window
			// becomes visible.
			jList_Paginas.setSelectedIndex(0);
			f.setVisible(true);
		});
	}
}
