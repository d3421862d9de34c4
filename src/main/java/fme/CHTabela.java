package fme;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Modelo da JTable sobre os dados de um CBTabela: mostra as colunas visíveis e deixa editar as
 * que o utilizador preenche. Um valor que falha a validação da coluna é recusado.
 */
class CHTabela extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	CBTabela tabela;
	JTable j;
	int width;

	// índice em cols da coluna visível v
	int coluna(int v) {
		for (int i = 0, n = -1; i < tabela.cols.length; i++)
			if (tabela.cols[i].visivel && ++n == v) return i;
		return -1;
	}

	// posição na JTable da coluna col de cols; -1 se escondida
	int visivel(int col) {
		if (!tabela.cols[col].visivel) return -1;
		int n = 0;
		for (int i = 0; i < col; i++)
			if (tabela.cols[i].visivel) n++;
		return n;
	}

	public int getRowCount() {
		return tabela.dados.size();
	}

	public int getColumnCount() {
		int n = 0;
		for (CHTabColModel c : tabela.cols)
			if (c.visivel) n++;
		return n;
	}

	public String getColumnName(int v) {
		return "<html><center>" + tabela.cols[coluna(v)].col_name + "</center></html>";
	}

	public Class<?> getColumnClass(int v) {
		return tabela.cols[coluna(v)].is_check ? Boolean.class : String.class;
	}

	public boolean isCellEditable(int r, int v) {
		return tabela.cols[coluna(v)].editavel;
	}

	public Object getValueAt(int r, int v) {
		String s = tabela.dados.elementAt(r)[coluna(v)];
		return tabela.cols[coluna(v)].is_check ? Boolean.valueOf(s.equals("1")) : s;
	}

	public void setValueAt(Object o, int r, int v) {
		CHTabColModel c = tabela.cols[coluna(v)];
		String s = (o instanceof Boolean) ? (((Boolean) o) ? "1" : "") : String.valueOf(o).trim();
		if (!CFLib.valida(c.vld, s)) {
			UIManager.getLookAndFeel().provideErrorFeedback(j);
			return;
		}
		tabela.dados.elementAt(r)[coluna(v)] = s;
		fireTableRowsUpdated(r, r);
		tabela.on_update(c.name, r, s);
	}

	void set_col_text(int col, double fraction, String align) {
		int v = visivel(col);
		if (v < 0) return;
		TableColumn tc = coluna_largura(v, fraction);
		DefaultTableCellRenderer rd = new DefaultTableCellRenderer();
		if ("R".equals(align)) rd.setHorizontalAlignment(SwingConstants.RIGHT);
		if ("C".equals(align)) rd.setHorizontalAlignment(SwingConstants.CENTER);
		tc.setCellRenderer(rd);
	}

	// caixa de verificação: marcada = "1", senão ""
	void set_col_check(int col, double fraction) {
		int v = visivel(col);
		if (v < 0) return;
		tabela.cols[col].is_check = true;
		coluna_largura(v, fraction);
	}

	// a altura do cabeçalho mede cada coluna que tenha o seu renderer (linhas com "<br>")
	TableColumn coluna_largura(int v, double fraction) {
		TableColumn tc = j.getColumnModel().getColumn(v);
		tc.setPreferredWidth((int) (fraction * width));
		tc.setHeaderRenderer(j.getTableHeader().getDefaultRenderer());
		return tc;
	}

	void repaint_col_names() {
		for (int v = 0; v < getColumnCount(); v++)
			j.getColumnModel().getColumn(v).setHeaderValue(getColumnName(v));
		j.getTableHeader().repaint();
	}
}
